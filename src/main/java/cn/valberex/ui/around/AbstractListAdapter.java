/*
 * Base for list adapters backed by the protected items list. Subclasses build a fresh row view in
 * createItemView and fill it in bindItemView. getView creates a view only when the list offers no
 * recycled one, then binds in both cases, so bindItemView must reset everything it sets. Item ids
 * are the positions, and ids are reported as stable.
 */
package cn.valberex.ui.around;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractListAdapter<T> extends BaseAdapter {

    /**
     * Subclasses fill this list; getCount, getItem and isEmpty read it directly.
     */
    protected List<T> items = new ArrayList<T>();

    protected abstract View createItemView(Context context, int position);

    protected abstract void bindItemView(View itemView, int position);

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        View retView = null;
        if (null == itemView) {
            retView = createItemView(parent.getContext(), position);
        }
        else {
            retView = itemView;
        }
        bindItemView(retView, position);
        return retView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
