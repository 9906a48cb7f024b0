package cn.valberex.model2;

import org.aurora.library.annotation.Key;

import cn.valberex.api.Request;

/**
 * add_time is a long, so it can hold values past the int range.
 */
public class Comment extends Request {
	@Key(name = "around_id")
	public int aroundId;
	@Key(name = "content")
	public String content;
	@Key(name = "add_time")
	public long addTime;
	public Comment(int method) {
		super(method);
	}

}
