/*
 * Request that names a section of a cartoon through the keys cartoon_id and section_id.
 */
package cn.valberex.model2;

import org.aurora.library.annotation.JsonKey;

import cn.valberex.api.Request;

public class SectionInfo extends Request {
	@JsonKey(name = "cartoon_id")
	public int cartoonId;
	@JsonKey(name = "section_id")
	public int sectionId;
	public SectionInfo(int method) {
		super(method);
	}

}
