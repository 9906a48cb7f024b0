package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.ApiRequest;

import com.android.volley.w;
import com.android.volley.x;

/**
 * Passes params and both listeners straight to ApiRequest; it adds no behaviour.
 */
final class LoginVolleyRequest extends ApiRequest<LoginResponse> {
    LoginVolleyRequest(BodyProvider params, x successListener, w errorListener) {
        super(params, successListener, errorListener);
    }
}
