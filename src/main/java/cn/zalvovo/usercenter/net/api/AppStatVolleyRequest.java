/*
 * Package-private JSON request whose response type is RecordListResponse. It adds no behavior and
 * passes the caller's url, body parameters and listeners unchanged to BaseJsonRequest.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.BaseJsonRequest;

import com.android.volley.Response;

final class AppStatVolleyRequest extends BaseJsonRequest<RecordListResponse> {
    AppStatVolleyRequest(String url, BodyProvider params,
                         Response.Listener successListener,
                         Response.ErrorListener errorListener) {
        super(url, params, successListener, errorListener);
    }
}
