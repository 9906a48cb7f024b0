/*
 * Applies a loaded grid image only when the view's tag still equals the url in the first extra
 * parameter. This keeps stale results off recycled cells; null views or bitmaps are ignored.
 */
package cn.valberex.ui.around;

import android.graphics.Bitmap;
import android.widget.ImageView;

class GridImageCallback implements ImageCallback {
    final AlbumImageGridAdapter adapter;
    GridImageCallback(AlbumImageGridAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
        if (imageView == null || bitmap == null) {
            return;
        }
        String url = (String) params[0];
        if (url != null && url.equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
