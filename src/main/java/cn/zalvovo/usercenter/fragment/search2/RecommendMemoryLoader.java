package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.netroid.af;

/**
 * Builds a netroid.b.b from exactly the URL and size it is given, with no other settings.
 */
class RecommendMemoryLoader extends cn.zalvovo.usercenter.netroid.d.h {
    final RecommendAdapter owner;

    RecommendMemoryLoader(RecommendAdapter owner, af requestQueue, cn.zalvovo.usercenter.netroid.d.l strategy) {
        super(requestQueue, strategy);
        this.owner = owner;
    }

    @Override
    public cn.zalvovo.usercenter.netroid.b.b a(String requestUrl, int maxWidth, int maxHeight) {
        return new cn.zalvovo.usercenter.netroid.b.b(requestUrl, maxWidth, maxHeight);
    }
}
