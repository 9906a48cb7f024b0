package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.ApiRequest;

import com.android.volley.w;
import com.android.volley.x;

/**
 * Built on ApiRequest without a url, unlike the BaseJsonRequest classes, which take one.
 */
final class RegisterVolleyRequest extends ApiRequest<RegisterResponse> {
    RegisterVolleyRequest(BodyProvider params, x successListener, w errorListener) {
        super(params, successListener, errorListener);
    }
}
