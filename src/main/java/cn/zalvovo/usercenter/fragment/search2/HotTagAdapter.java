/*
 * List adapter for hot search tags. It keeps Category items in a private list and inflates one row
 * per item, with a HotTagHolder cached in the view's tag. Each row is bound to its category's
 * name.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.cartoon.Category;

import java.util.ArrayList;
import java.util.List;

public class HotTagAdapter extends BaseAdapter {
    private List<Category> hotTags = new ArrayList<>();

    public Category getHotTag(int position) {
        return hotTags.get(position);
    }

    /**
     * With refresh true the list is replaced; with false the tags are appended, so 5 shown plus 3
     * new gives 8. Either way observers are notified. tags must not be null, since addAll reads
     * it.
     */
    public void replaceHotTags(List<Category> tags, boolean refresh) {
        if (refresh) {
            hotTags.clear();
        }
        hotTags.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return hotTags.size();
    }

    @Override
    public Object getItem(int i) {
        return getHotTag(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot rather than a particular category.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HotTagHolder holder = null;
        // Recycled rows reuse the holder stored in their tag, which skips inflation and view
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.layout_outside_hottag_item, null);
            holder = new HotTagHolder(view);
            view.setTag(holder);
        } else {
            holder = (HotTagHolder) view.getTag();
        }
        holder.bind(getHotTag(i));
        return view;
    }
}
