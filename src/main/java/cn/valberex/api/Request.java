/*
 * Request is the base body sent to the server, its JsonKey annotations naming each field; action
 * selects the operation.
 */
package cn.valberex.api;

import android.content.Context;

public class Request {

	@org.aurora.library.annotation.JsonKey(name = "app_id")
	public String appId;

	@org.aurora.library.annotation.JsonKey(name = "action")
	public int action;

	@org.aurora.library.annotation.JsonKey(name = "count")
	public int count;

	@org.aurora.library.annotation.JsonKey(name = "limit")
	public int limit;

	public Request(int action) {
		this.action = action;
	}

	/**
	 * RequestTask calls this before sending, replacing any appId already set.
	 */
	public void fillAppId(Context context) {
		this.appId = context.getPackageName();
	}
}
