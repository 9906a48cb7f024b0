package cn.valberex.api;

import android.content.Context;

public class Request {

	@org.aurora.library.c.a(a = "app_id")
	public String appId;

	@org.aurora.library.c.a(a = "action")
	public int action;

	@org.aurora.library.c.a(a = "count")
	public int count;

	@org.aurora.library.c.a(a = "limit")
	public int limit;

	public Request(int action) {
		this.action = action;
	}

	public void fillAppId(Context context) {
		this.appId = context.getPackageName();
	}
}
