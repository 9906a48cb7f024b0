/*
 * Row holder for a collection item. The constructor looks up the content, name and description
 * views once. bindItem fills in the texts and attaches a click listener that reports the bound
 * item to the adapter's item click listener.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.view.View;
import android.widget.TextView;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;

class CollectionViewHolder extends BaseSwipeAdapter.BaseSwipeableViewHolder {
    private View contentView;
    private TextView nameView, descView;
    final CollectionAdapter adapter;

    public CollectionViewHolder(CollectionAdapter adapter,View itemView) {
        super(itemView);

        this.adapter = adapter;
        contentView = itemView.findViewById(IdRes.collection_item_content_view);
        nameView = (TextView) itemView.findViewById(IdRes.collection_item_name);
        descView = (TextView) itemView.findViewById(IdRes.collection_item_desc);
    }

    /**
     * A null item changes nothing, so a recycled holder keeps the texts and click listener from
     * its earlier binding.
     */
    void bindItem(CollectionItem item) {
        if (item != null) {
            nameView.setText(item.collectionName);
            descView.setText(item.introduction);
            contentView.setOnClickListener(new ItemContentClickListener(this, item));
        }
    }

}
