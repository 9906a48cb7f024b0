/*
 * Request with a cartoon id and content text, mapped to the keys cartoon_id and content.
 */
package cn.valberex.model2;

import org.aurora.library.annotation.JsonKey;

import cn.valberex.api.Request;

public class CartoonNote extends Request {
	@JsonKey(name = "cartoon_id")
	public int cartoonId;
	@JsonKey(name = "content")
	public String content;
	public CartoonNote(int method) {
		super(method);
	}

}
