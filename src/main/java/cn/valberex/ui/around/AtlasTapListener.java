package cn.valberex.ui.around;

import android.view.View;

import cn.falcon.photogallery.OnPhotoTapListener;

/**
 * Closes the atlas on any single tap on a photo.
 */
class AtlasTapListener implements OnPhotoTapListener {

    final AtlasFragment parent;
    
    AtlasTapListener(AtlasFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void onViewTap(View view, float x, float y) {
        // Pops at once rather than queueing a transaction.
        parent.popBackStackNow();
    }

}
