/*
 * Pops the album fragment from the back stack at once when its close view is clicked.
 */
package cn.valberex.ui.around;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    
    final AlbumFragment parent;
    
    CloseClickListener(AlbumFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(View v) {
        parent.popBackStackNow();
    }
}
