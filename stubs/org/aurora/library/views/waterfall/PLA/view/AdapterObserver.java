/*
 * Part of the PLA waterfall stand-in (see PlaWaterfallListView): rebuilds the items when the
 * adapter's data change.
 */
package org.aurora.library.views.waterfall.PLA.view;

import android.database.DataSetObserver;

class AdapterObserver extends DataSetObserver {

    final PlaWaterfallListView owner;

    AdapterObserver(PlaWaterfallListView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        owner.fillItems();
    }

    @Override
    public void onInvalidated() {
        owner.fillItems();
    }
}
