/*
 * A tap on a grid cell only calls notifyDataSetChanged on the album photo grid adapter, so the
 * visible cells are bound again.
 */
package cn.valberex.ui.around;

import android.view.View;
import android.widget.AdapterView;

class RefreshOnItemClickListener implements AdapterView.OnItemClickListener {

    final AlbumPhotosFragment panel;

    RefreshOnItemClickListener(AlbumPhotosFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        panel.gridAdapter.notifyDataSetChanged();
    }
}
