package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.BodyProvider;
import cn.zalvovo.usercenter.net.ApiRequest;

import com.android.volley.w;
import com.android.volley.x;

/**
 * Built on ApiRequest, so there is no url argument; TagListRequest supplies the body.
 */
final class TagListVolleyRequest extends ApiRequest<TagListResponse> {
    TagListVolleyRequest(BodyProvider params, x successListener,
                         w errorListener) {
        super(params, successListener, errorListener);
    }
}
