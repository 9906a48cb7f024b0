/*
 * Background thread that decodes one bitmap, stores it in the BitmapCache under key and posts the
 * result through the cache's handler. With fromFile set, it tries the local file first and falls
 * back to the cache's sampled decode of url. Otherwise it decodes url directly.
 */
package cn.valberex.ui.around;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

class ImageLoadThread extends Thread {

    Bitmap bitmap;

    final BitmapCache cache;
    final boolean fromFile;
    final String filePath;
    final String url;
    final String key;
    final ImageCallback callback;
    final ImageView view;

    ImageLoadThread(BitmapCache cache, boolean fromFile, String filePath, String url, String key, ImageCallback callback, ImageView view) {
        this.cache = cache;
        this.fromFile = fromFile;
        this.filePath = filePath;
        this.url = url;
        this.key = key;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        // Any exception leaves bitmap null, and that null still goes to putBitmap and to the
        // callback.
        try {
            if (fromFile) {
                bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) {
                    bitmap = cache.decodeSampled(url);
                }
            } else {
                bitmap = cache.decodeSampled(url);
            }
        } catch (Exception e) {
        }
        if (bitmap == null) {
        }

        cache.putBitmap(key, bitmap);

        if (callback != null) {
            // The callback runs on the handler's thread rather than this one, and it reads bitmap,
            // view and url from this object.
            cache.handler.post(new CallbackRunnable(ImageLoadThread.this));
        }
    }
}
