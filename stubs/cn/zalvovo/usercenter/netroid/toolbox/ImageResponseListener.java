package cn.zalvovo.usercenter.netroid.toolbox;

import android.graphics.Bitmap;

import cn.zalvovo.usercenter.netroid.Listener;
import cn.zalvovo.usercenter.netroid.image.NetworkImageView;

/**
 * Part of the Netroid stand-in (see cn.zalvovo.usercenter.netroid.Netroid): keeps a loaded picture
 * in the loader's cache and hands it to the view that asked for it.
 */
class ImageResponseListener extends Listener<Bitmap> {
    final ImageLoader loader;
    final String url;
    final NetworkImageView view;

    ImageResponseListener(ImageLoader loader, String url, NetworkImageView view) {
        this.loader = loader;
        this.url = url;
        this.view = view;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        loader.cache.putBitmap(url, bitmap);
        view.onImageLoaded(url, bitmap);
    }
}
