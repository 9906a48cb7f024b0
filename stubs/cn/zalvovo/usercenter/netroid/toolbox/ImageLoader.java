package cn.zalvovo.usercenter.netroid.toolbox;

import android.graphics.Bitmap;

import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.image.NetworkImageView;
import cn.zalvovo.usercenter.netroid.request.ImageRequest;

/**
 * Stand-in for Netroid's image loader (Netroid subset, see cn.zalvovo.usercenter.netroid.Netroid):
 * serves a picture from the memory cache, else queues the request that the subclass builds.
 */
public abstract class ImageLoader {

    private final RequestQueue queue;
    final ImageCache cache;

    public ImageLoader(RequestQueue queue, ImageCache cache) {
        this.queue = queue;
        this.cache = cache;
    }

    public abstract ImageRequest buildRequest(String url, int maxWidth, int maxHeight);

    /** Shows the picture of url in view, at once when cached, else when its request returns. */
    public void get(String url, NetworkImageView view) {
        Bitmap cached = cache.getBitmap(url);
        if (cached != null) {
            view.onImageLoaded(url, cached);
            return;
        }
        ImageRequest request = buildRequest(url, view.getWidth(), view.getHeight());
        request.setListener(new ImageResponseListener(this, url, view));
        queue.add(request);
    }
}
