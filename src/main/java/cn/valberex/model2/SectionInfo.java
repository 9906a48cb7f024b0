package cn.valberex.model2;

import org.aurora.library.annotation.Key;

import cn.valberex.api.Request;

/**
 * A section is named by both cartoon_id and section_id together.
 */
public class SectionInfo extends Request {
	@Key(name = "cartoon_id")
	public int cartoonId;
	@Key(name = "section_id")
	public int sectionId;
	public SectionInfo(int method) {
		super(method);
	}

}
