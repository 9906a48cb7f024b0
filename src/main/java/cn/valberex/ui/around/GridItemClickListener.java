/*
 * Opens the photo source popup, anchored to the grid, when the user taps the add-picture cell of
 * the publish grid; taps on real pictures do nothing.
 */
package cn.valberex.ui.around;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final PublishFragment owner;
    final GridView gridView;

    GridItemClickListener( PublishFragment owner, GridView gridView ) {
        this.owner = owner;
        this.gridView = gridView;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {

        ImageItem item = owner.adapter.getItemAt( position );

        // the item without a bucket id is the "add picture" cell
        if ( item.bucketId == null ) {
            // The popup shows itself in its constructor, so the new instance does not need to be
            // kept.
            new PhotoPopupWindow( owner,
                    parent.getContext(), gridView );
        }
    }
}
