package cn.valberex.model2;

import org.aurora.library.annotation.Key;

import cn.valberex.api.Request;

/**
 * The picUrls key holds an array of strings, while description holds a single string.
 */
public class PicGallery extends Request {
	@Key(name = "description")
	public String description;
	@Key(name = "picUrls")
	public String[] picUrls;
	public PicGallery(int method) {
		super(method);
	}

}
