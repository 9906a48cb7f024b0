/*
 * Part of the PLA waterfall stand-in (see PlaWaterfallListView): a tap on one item view.
 */
package org.aurora.library.views.waterfall.PLA.view;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {

    final PlaWaterfallListView owner;
    final int position;

    ItemClickHandler(PlaWaterfallListView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.performItemClick(v, position);
    }
}
