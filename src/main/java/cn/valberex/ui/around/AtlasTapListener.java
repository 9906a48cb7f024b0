/*
 * Closes the atlas fragment at once when the user taps a photo, popping it from the back stack.
 */
package cn.valberex.ui.around;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

class AtlasTapListener implements OnPhotoTapListener {

    final AtlasFragment parent;
    
    AtlasTapListener(AtlasFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void onPhotoTap(View view, float x, float y) {
        parent.popBackStackNow();
    }

}
