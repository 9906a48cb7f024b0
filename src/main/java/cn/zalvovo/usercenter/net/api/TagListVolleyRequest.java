/*
 * Package-private ApiRequest that produces a TagListResponse. Like the login and register
 * requests, it takes no url, only body parameters and listeners.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.ApiRequest;

import com.android.volley.Response;

final class TagListVolleyRequest extends ApiRequest<TagListResponse> {
    TagListVolleyRequest(BodyProvider params, Response.Listener successListener,
                         Response.ErrorListener errorListener) {
        super(params, successListener, errorListener);
    }
}
