/*
 * Stand-in for the PLA waterfall library (org.aurora.library.views.waterfall.PLA, not served by any
 * registry): the adapter view base. Only the members the app calls, written from its callers.
 */
package org.aurora.library.views.waterfall.PLA.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

public abstract class PLA_AdapterView<T extends Adapter> extends FrameLayout {

    private OnItemClickListener onItemClickListener;

    public PLA_AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    /**
     * The adapter's item at a position.
     */
    public Object j(int position) {
        return getAdapter().getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Hands a tap on an item view to the listener, with the adapter's id of that position.
     */
    public void performItemClick(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position, getAdapter().getItemId(position));
        }
    }
}
