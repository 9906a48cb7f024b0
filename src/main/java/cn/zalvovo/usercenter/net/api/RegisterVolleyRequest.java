/*
 * Package-private ApiRequest that produces a RegisterResponse. It takes no url and passes only the
 * body parameters and listeners to ApiRequest.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.ApiRequest;

import com.android.volley.Response;

final class RegisterVolleyRequest extends ApiRequest<RegisterResponse> {
    RegisterVolleyRequest(BodyProvider params, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(params, successListener, errorListener);
    }
}
