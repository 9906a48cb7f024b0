/*
 * Request with around_id, content and add_time fields mapped by JsonKey; the method value goes to
 * the Request constructor.
 */
package cn.valberex.model2;

import org.aurora.library.annotation.JsonKey;

import cn.valberex.api.Request;

public class Comment extends Request {
	@JsonKey(name = "around_id")
	public int aroundId;
	@JsonKey(name = "content")
	public String content;
	@JsonKey(name = "add_time")
	public long addTime;
	public Comment(int method) {
		super(method);
	}

}
