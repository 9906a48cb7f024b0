package cn.zalvovo.usercenter.netroid.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import cn.zalvovo.usercenter.netroid.toolbox.ImageCache;

/**
 * Stand-in for Netroid's memory image cache (Netroid subset, see
 * cn.zalvovo.usercenter.netroid.Netroid): the most recently used bitmaps, bounded in bytes.
 */
public class BitmapImageCache extends LruCache<String, Bitmap> implements ImageCache {

    public BitmapImageCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
