/*
 * Package-private ApiRequest that yields a LoginResponse. Unlike the BaseJsonRequest types, it
 * takes no url, only the body parameters and the two listeners.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.ApiRequest;

import com.android.volley.Response;

final class LoginVolleyRequest extends ApiRequest<LoginResponse> {
    LoginVolleyRequest(BodyProvider params, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(params, successListener, errorListener);
    }
}
