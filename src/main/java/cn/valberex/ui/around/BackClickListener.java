/*
 * Click handler that closes the album photos screen at once through popBackStackNow.
 */
package cn.valberex.ui.around;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AlbumPhotosFragment panel;

    BackClickListener(AlbumPhotosFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.popBackStackNow();
    }
}
