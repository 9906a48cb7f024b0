/*
 * Receives a loaded bitmap for a view; CallbackRunnable passes the source url as the first extra
 * parameter.
 */
package cn.valberex.ui.around;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 *功能描述：图像显示回调
 */
public interface ImageCallback {
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params);
}
