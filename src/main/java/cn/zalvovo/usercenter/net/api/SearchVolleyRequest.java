package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.BaseJsonRequest;

import com.android.volley.w;
import com.android.volley.x;

/**
 * BaseJsonRequest subclass; the url comes from ApiRequests.search and results are typed as
 * SearchResponse.
 */
final class SearchVolleyRequest extends BaseJsonRequest<SearchResponse> {
    SearchVolleyRequest(String url, BodyProvider params,
                         x successListener,
                         w errorListener) {
        super(url, params, successListener, errorListener);
    }
}
