/*
 * Image loader tied to a RecommendAdapter: fetching and caching come from ImageLoader with the
 * given queue and ImageCache, and buildRequest is the single point where each image request is
 * created.
 */
package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.request.ImageRequest;
import cn.zalvovo.usercenter.netroid.toolbox.ImageCache;
import cn.zalvovo.usercenter.netroid.toolbox.ImageLoader;

/**
 * Builds an ImageRequest from exactly the URL and size it is given, with no other settings.
 */
class RecommendImageLoader extends ImageLoader {
    final RecommendAdapter owner;

    RecommendImageLoader(RecommendAdapter owner, RequestQueue requestQueue, ImageCache strategy) {
        super(requestQueue, strategy);
        this.owner = owner;
    }

    @Override
    public ImageRequest buildRequest(String requestUrl, int maxWidth, int maxHeight) {
        return new ImageRequest(requestUrl, maxWidth, maxHeight);
    }
}
