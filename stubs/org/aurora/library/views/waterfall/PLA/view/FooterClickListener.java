/*
 * Part of the PLA waterfall stand-in (see PlaWaterfallListView): a tap on the load-more footer.
 */
package org.aurora.library.views.waterfall.PLA.view;

import android.view.View;

class FooterClickListener implements View.OnClickListener {

    final PlaWaterfallListView owner;

    FooterClickListener(PlaWaterfallListView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startLoadMore();
    }
}
