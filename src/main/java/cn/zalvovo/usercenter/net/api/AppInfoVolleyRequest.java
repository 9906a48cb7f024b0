/*
 * Package-private JSON request whose response type is ItemListResponse. It adds no behavior and
 * passes the caller's url, body parameters and listeners straight to BaseJsonRequest.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.BaseJsonRequest;

import com.android.volley.Response;

final class AppInfoVolleyRequest extends BaseJsonRequest<ItemListResponse> {
    AppInfoVolleyRequest(String url, BodyProvider params,
                         Response.Listener successListener,
                         Response.ErrorListener errorListener) {
        super(url, params, successListener, errorListener);
    }
}
