package org.aurora.library.views.slicenoodles;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Replacement for the aurora library's slide-away layout (the library can't be had): the layout
 * that SliceExitListener hears from; SlicedNoodlesExitLayout does the sliding.
 */
public class SlicedNoodlesLayout extends RelativeLayout {
    public SlicedNoodlesLayout(Context context) {
        super(context);
    }
}
