/*
 * Package-private JSON request that produces a SearchResponse. Like the other BaseJsonRequest
 * types, it takes its url from the caller and adds nothing to the superclass.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.BaseJsonRequest;

import com.android.volley.Response;

final class SearchVolleyRequest extends BaseJsonRequest<SearchResponse> {
    SearchVolleyRequest(String url, BodyProvider params,
                         Response.Listener successListener,
                         Response.ErrorListener errorListener) {
        super(url, params, successListener, errorListener);
    }
}
