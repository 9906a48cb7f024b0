/*
 * RequestContext carries one request's inputs and, after the task runs, its response and data
 * between threads.
 */
package cn.valberex.api;

import android.content.Context;

class RequestContext<T> {
	Context context;
	Callback<T> callback;
	T data;
	Request request;
	Response response;

	RequestContext(Context c, Request request, Callback<T> callback) {
		this.request = request;
		this.callback = callback;
		if (c != null)
			this.context = c.getApplicationContext();
	}
}
