/*
 * Serializable holder for one around post: an id, a description, picture URLs, and a width and
 * height, each field mapped to a JSON key by the JsonKey annotation.
 */
package cn.valberex.ui.around;

import org.aurora.library.annotation.JsonKey;

import java.io.Serializable;

public class AroundInfo implements Serializable {

	@JsonKey(name = "around_id")
	public Integer aroundId;

	@JsonKey(name = "description")
	public String description;

	@JsonKey(name = "picUrls")
	public String[] picUrls;

	@JsonKey(name = "width")
	public Integer width;
	
	@JsonKey(name = "height")
	public Integer height;
}
