package org.aurora.library.views.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the aurora library's banner page adapter (the library can't be had): one page
 * view per entry, made by a(Context) and bound by a(T, View, int); a(List) sets the entries.
 */
public abstract class b<T> extends PagerAdapter {
    private final List<T> items = new ArrayList<T>();

    /** Makes the view of one page. */
    public abstract View a(Context context);

    /** The title of a page, or null. */
    public abstract String a(int position);

    /** Binds an entry to its page view. */
    public abstract void a(T item, View view, int position);

    public void a(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = a(container.getContext());
        a(items.get(position), view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
