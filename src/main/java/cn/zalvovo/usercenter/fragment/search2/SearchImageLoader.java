/*
 * An ImageLoader for search results whose requests are plain ImageRequest objects built from the
 * URL and the maximum width and height; SearchResultAdapter creates one for each adapter over its
 * shared queue.
 */
package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.request.ImageRequest;
import cn.zalvovo.usercenter.netroid.toolbox.ImageCache;
import cn.zalvovo.usercenter.netroid.toolbox.ImageLoader;

class SearchImageLoader extends ImageLoader {

    final SearchResultAdapter owner;

    SearchImageLoader(SearchResultAdapter owner, RequestQueue requestQueue,
                      ImageCache imageCache) {
        super(requestQueue, imageCache);
        this.owner = owner;
    }

    @Override
    public ImageRequest buildRequest(String requestUrl, int maxWidth, int maxHeight) {
        return new ImageRequest(requestUrl, maxWidth, maxHeight);
    }


}
