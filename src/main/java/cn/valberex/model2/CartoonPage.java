package cn.valberex.model2;

import org.aurora.library.annotation.Key;

import cn.valberex.api.Request;

/**
 * count3 and limit3 are the fields for the keys count and limit; the field name is not the key.
 */
public class CartoonPage extends Request {
	@Key(name = "cartoon_id")
	public int cartoonId;
	@Key(name = "count")
	public int count3;
	@Key(name = "limit")
	public int limit3;
	public CartoonPage(int method) {
		super(method);
	}

}
