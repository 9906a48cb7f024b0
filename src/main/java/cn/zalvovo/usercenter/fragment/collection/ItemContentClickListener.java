/*
 * Click listener tied to one row's holder and item. It reads the adapter's item listener at click
 * time, so a listener set after binding still receives the click. If none is set, nothing happens.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.view.View;

import cn.zalvovo.usercenter.controller.collection.CollectionItem;

class ItemContentClickListener implements View.OnClickListener {
    final CollectionViewHolder holder;

    final CollectionItem item;

    ItemContentClickListener(CollectionViewHolder holder, CollectionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onItemClick(item);
        }
    }
}
