/*
 * Item click handler for ShowDetailFragment's picture list. It puts the fragment's showBean under
 * bundle_show_bean and the tapped index under position, then adds a new AtlasFragment with that
 * bundle.
 */
package cn.valberex.ui.around;

import android.os.Bundle;
import android.view.View;

import org.aurora.library.views.waterfall.PLA.lib.internal.OnItemClickListener;
import org.aurora.library.views.waterfall.PLA.lib.internal.PLA_AdapterView;

/**
 * Opens the atlas on the tapped picture, passing the whole entry along.
 */
class PictureClickListener implements OnItemClickListener {

    final ShowDetailFragment parent;
    
    PictureClickListener(ShowDetailFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // this.parent is the fragment: the method's own parent parameter is the list view and
        // shadows the field. The bean goes in as a Serializable.
        bundle.putSerializable("bundle_show_bean", this.parent.showBean);
        // The id equals the adapter position, because DetailPicAdapter.getItemId returns the
        // position. The atlas therefore opens on the same index in picUrls.
        bundle.putInt("position", (int) id);
        // A new AtlasFragment is made on every tap, each with its own bundle.
        this.parent.addFragment(new AtlasFragment(), bundle);
    }

}
