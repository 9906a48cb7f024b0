/*
 * Request with a description and an array of picture URLs, under the keys description and picUrls.
 */
package cn.valberex.model2;

import org.aurora.library.annotation.JsonKey;

import cn.valberex.api.Request;

public class PicGallery extends Request {
	@JsonKey(name = "description")
	public String description;
	@JsonKey(name = "picUrls")
	public String[] picUrls;
	public PicGallery(int method) {
		super(method);
	}

}
