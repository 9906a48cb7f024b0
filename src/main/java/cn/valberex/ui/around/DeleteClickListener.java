/*
 * Removes one picture from the publish grid when its delete icon is tapped. It first toggles the
 * picture's selection in the shared AlbumManager, then drops it from the fragment's adapter and
 * refreshes the preview.
 */
package cn.valberex.ui.around;

import android.view.View;

import cn.valberex.zhaixi.R;

class DeleteClickListener implements View.OnClickListener {
	final ImageGridAdapter adapter;
	private ImageItem item;

	public DeleteClickListener(ImageGridAdapter adapter, ImageItem item) {
		this.adapter=adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {

		// Only the delete icon's id is handled; a click from any other view id does nothing.
		switch (v.getId()) {
		case R.id.iv_delete_image:
			// toggleSelect is called only when bucketId differs from imageId.
			if (!item.bucketId.equals(item.imageId)) {
				AlbumManager.getInstance().toggleSelect(
						item.bucketId, item.imageId);
			}
			adapter.owner.adapter.removeItem(item);
			adapter.owner.refreshPreview();
		}
	}
}
