/*
 * Backs the publish grid with a list of ImageItems; the constructor seeds it with the add-picture
 * placeholder. addItem inserts at index 0, so that placeholder stays last. getView inflates a cell
 * or reuses one, keeps a GridItemHolder in the view's tag, and binds it with the item and the list
 * size. Other classes in the package read and edit the list through getItems, addItem, removeItem
 * and clear.
 */
package cn.valberex.ui.around;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valberex.zhaixi.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
	final PublishFragment owner;

	private int selectedIndex = -1;
	/**
	 * getItems returns this very list, so a caller that changes it changes the grid's data.
	 */
	private ArrayList<ImageItem> items = new ArrayList<ImageItem>();

	public ImageGridAdapter(PublishFragment owner) {
		this.owner=owner;
		// placeholder item for the "add picture" cell
		ImageItem add = new ImageItem();
		items.add(add);
	}

	public ImageItem getItemAt(int position) {
		return items.get(position);
	}

	public void clear() {
		// Also drops the add-picture placeholder, and does not notify the view.
		this.items.clear();
	}

	public void addItem(ImageItem item) {
		// Inserting at the front keeps the add cell at the end: starting from [add], adding A and
		// then B gives [B, A, add].
		this.items.add(0, item);
		notifyDataSetChanged();
	}

	/**
	 * The field takes the given list by reference, which replaces the constructor's placeholder
	 * list.
	 */
	public void setItems(ArrayList<ImageItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public ArrayList<ImageItem> getItems() {
		return this.items;
	}

	public void removeItem(ImageItem item) {

		for ( int i = 0; i < items.size(); i++ ) {
			if(items.get(i).equals(item)) {
				items.remove(item);
			}
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GridItemHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_published_grida, null);
			// The holder is stored in the tag, so reused views skip the findViewById lookups.
			holder = new GridItemHolder(this, convertView);

			convertView.setTag(holder);
		} else {
			holder = (GridItemHolder) convertView.getTag();
		}
		holder.bind(this.getItemAt(position),items.size());

		return convertView;
	}

}
