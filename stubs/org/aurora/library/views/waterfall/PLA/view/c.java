/*
 * Stand-in for the PLA waterfall library (org.aurora.library.views.waterfall.PLA, not served by any
 * registry): the refresh and load-more listener of PlaWaterfallListView, under the letter name
 * the app uses.
 */
package org.aurora.library.views.waterfall.PLA.view;

public interface c {

    /**
     * Pulled down and released: reload.
     */
    void a(PlaWaterfallListView view);

    /**
     * The bottom was reached or its footer tapped: load more.
     */
    void b(PlaWaterfallListView view);
}
