/*
 * Pager adapter that shows one PageItem per page, each backed by a PageViewHolder stored in a map
 * by position. instantiateItem inflates and binds a holder once per live position, and destroyItem
 * drops and releases it. startUpdate rebinds every live holder from the items, so status changes
 * reach pages that are already shown.
 */
package cn.privaren.pagerlib;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;

public class ItemPagerAdapter extends PagerAdapter {
    private List<PageItem<String>> items;
    private HashMap<Integer, PageViewHolder> holders;

    public ItemPagerAdapter(List<PageItem<String>> items) {
        this.items = items;
        holders = new HashMap<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A holder is built only when none is cached for the position. The holder also serves as
        // the page key and is matched to its root view in isViewFromObject.
        if (!holders.containsKey(position) || holders.get(position) == null) {
            View view = LayoutInflater.from(container.getContext()).inflate(LayoutIds.layout_string_page, null);
            PageViewHolder holder = new PageViewHolder(view);
            holder.bind(items.get(position));
            container.addView(holder.getView());
            holders.put(position, holder);
        }
        return holders.get(position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        System.out.println("notify change");
        // Rebinds each live holder from its item, for example after an item turns READY.
        for (int i = 0; i < getCount(); i++) {
            if (holders.get(i) != null) {
                System.out.println("change");
                holders.get(i).bind(items.get(i));
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (holders.containsKey(position)) {
            holders.remove(position);
        }
        // Stopping the spinner keeps a destroyed page's animators from running on.
        container.removeView(((PageViewHolder)object).getView());
        ((PageViewHolder)object).release();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((PageViewHolder)object).getView();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }
}
