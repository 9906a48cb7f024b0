/*
 * Stand-in for the PLA waterfall library (org.aurora.library.views.waterfall.PLA, not served by any
 * registry): the item tap listener of PLA_AdapterView. Written from the app's callers.
 */
package org.aurora.library.views.waterfall.PLA.lib.internal;

import android.view.View;

public interface OnItemClickListener {

    /**
     * A tap on the item view at position; id is the adapter's getItemId(position).
     */
    void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
}
