/*
 * An ImageLoader whose requests are plain ImageRequest objects built from the URL and the maximum
 * width and height; AppListAdapter creates one for each adapter over its shared queue.
 */
package cn.zalvovo.usercenter.fragment.ad;

import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.request.ImageRequest;
import cn.zalvovo.usercenter.netroid.toolbox.ImageCache;
import cn.zalvovo.usercenter.netroid.toolbox.ImageLoader;

class AppImageLoader extends ImageLoader {

	final AppListAdapter adapter;

	AppImageLoader(AppListAdapter adapter, RequestQueue queue,
			ImageCache cache) {
		super(queue, cache);
		this.adapter = adapter;
	}

	@Override
	public ImageRequest buildRequest(String url, int maxWidth, int maxHeight) {
		return new ImageRequest(url, maxWidth, maxHeight);
	}
}
