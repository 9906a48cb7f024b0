/*
 * Part of the PLA waterfall stand-in (see PlaWaterfallListView): scrolling to the bottom loads
 * more.
 */
package org.aurora.library.views.waterfall.PLA.view;

import android.support.v4.widget.NestedScrollView;

class BottomScrollListener implements NestedScrollView.OnScrollChangeListener {

    final PlaWaterfallListView owner;

    BottomScrollListener(PlaWaterfallListView owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
            owner.startLoadMore();
        }
    }
}
