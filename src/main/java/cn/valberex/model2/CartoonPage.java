package cn.valberex.model2;

import org.aurora.library.annotation.JsonKey;

import cn.valberex.api.Request;

/**
 * commentCount and commentLimit are the fields for the keys count and limit; the field name is not the key.
 */
public class CartoonPage extends Request {
	@JsonKey(name = "cartoon_id")
	public int cartoonId;
	@JsonKey(name = "count")
	public int commentCount;
	@JsonKey(name = "limit")
	public int commentLimit;
	public CartoonPage(int method) {
		super(method);
	}

}
