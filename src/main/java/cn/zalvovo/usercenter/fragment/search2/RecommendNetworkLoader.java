package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.netroid.af;

/**
 * Every request this loader makes is a RecommendRequest, so each download carries the identity
 * header.
 */
class RecommendNetworkLoader extends cn.zalvovo.usercenter.netroid.d.d {
    final RecommendAdapter owner;

    RecommendNetworkLoader(RecommendAdapter owner, af requestQueue, int limit) {
        super(requestQueue, limit);
        this.owner = owner;
    }

    @Override
    public cn.zalvovo.usercenter.netroid.b.a a(String storePath, String requestUrl) {
        return new RecommendRequest(this, storePath, requestUrl);
    }
}
