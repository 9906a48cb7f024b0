/*
 * Toggles selection of one image in the album picker grid, with a limit. Below 7 entries in the
 * selected list, a tap flips the item's flag, updates its check icon and border, adds it to or
 * removes it from the owner's list and map, and reports the count. At 7 or more, only deselecting
 * is allowed, and a select attempt sends message 0 to the owner's handler.
 */
package cn.valberex.ui.around;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import cn.valberex.zhaixi.R;

class SelectClickListener implements View.OnClickListener {
	final AlbumImageGridAdapter owner;
	final int position;
	final ImageItem item;
	final ViewHolder holder;

	SelectClickListener(AlbumImageGridAdapter owner, int position,
			ImageItem item, ViewHolder holder) {
		this.owner = owner;
		this.position = position;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		ImageItem dataItem = owner.images.get(position);
		// The map is keyed by the localPath of owner.images at this position, not by the item
		// field.
		String id = dataItem.localPath;
		if (owner.selectedList.size() < 7) {
			item.selected = !item.selected;
			if (item.selected) {
				holder.checkView.setImageResource(R.drawable.icon_data_select);
				holder.bgView.setBackgroundResource(R.drawable.bgd_relatly_line);
				owner.selectedList.add(0, item);
				if (owner.listener != null) {
					// The reported value is the list size minus one: with 3 entries after adding,
					// the listener receives 2.
					owner.listener.onCountChanged(owner.selectedList
							.size() - 1);
				}
				owner.getSelectedMap().put(id, item);
			} else if (!item.selected) {
				holder.checkView.setImageResource(-1);
				holder.bgView.setBackgroundColor(Color.TRANSPARENT);
				owner.selectedList.remove(item);
				if (owner.listener != null) {
					owner.listener.onCountChanged(owner.selectedList
							.size() - 1);
				}
				owner.getSelectedMap().remove(id);
			}
		} else if (owner.selectedList.size() > 6) {
			if (item.selected) {
				item.selected = !item.selected;
				holder.checkView.setImageResource(-1);
				holder.bgView.setBackgroundColor(Color.TRANSPARENT);
				if (owner.listener != null) {
					// Reported before the removal, so size minus 2 matches size minus 1
					// afterwards: 7 entries report 5.
					owner.listener.onCountChanged(owner.selectedList
							.size() - 2);
				}
				owner.selectedList.remove(item);
				owner.getSelectedMap().remove(id);
			} else {
				// Sends what=0 to the owner's handler instead of selecting the item.
				Message.obtain(owner.handler, 0).sendToTarget();
			}
		}
	}
}
