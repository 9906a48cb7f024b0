/*
 * Swipeable list adapter for collection items. It keeps its own item list and inflates rows whose
 * swipe layout pulls out from the right edge. Each row is bound through CollectionViewHolder, and
 * holders read the adapter's itemClickListener when a row is tapped. updateItems either replaces
 * or extends the list and always redraws it.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.malinskiy.superrecyclerview.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseSwipeAdapter {
    private List<CollectionItem> items = new ArrayList<CollectionItem>();
    ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.layout_collection_item, parent,
                false);

        // Drag edge and show mode are set through a first holder built on the inflated view; the
        // holder returned below is a second instance over that same view.
        SwipeLayout layout = new CollectionViewHolder(this, view).swipeLayout;
        layout.setDragEdge(SwipeLayout.DragEdge.Right);
        layout.setShowMode(SwipeLayout.ShowMode.PullOut);

        return new CollectionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionItem item = items.get(position);
        ((CollectionViewHolder) holder).bindItem(item);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * With refresh true the list is emptied first, so it ends up holding only the new page.
     * Otherwise the page is appended: 10 rows shown plus 10 fetched gives 20. The argument must
     * not be null, because ArrayList.addAll throws on null.
     */
    public void updateItems(List<CollectionItem> items, boolean refresh) {
        if (refresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
}
