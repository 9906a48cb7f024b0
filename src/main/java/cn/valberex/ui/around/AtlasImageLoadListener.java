/*
 * Hides a page's loading overlay once its image has loaded. The overlay comes from the R.id.tag
 * tag that AtlasFragment set on the PhotoView. Only completion acts, so after a failure or
 * cancellation the overlay stays shown.
 */
package cn.valberex.ui.around;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import cn.valberex.zhaixi.R;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AtlasImageLoadListener implements ImageLoadingListener {

    final AtlasPagerAdapter parent;
    
    AtlasImageLoadListener(AtlasPagerAdapter parent) {
        this.parent = parent;
    }
    
    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
        ViewGroup progressView = (ViewGroup) view.getTag(R.id.tag);
        // A view without that tag is left as it is.
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

}
