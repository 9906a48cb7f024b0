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

		switch (v.getId()) {
		case R.id.iv_delete_image:
			// toggleSelect is called only when remoteUrl differs from serverKey.
			if (!item.remoteUrl.equals(item.serverKey)) {
				AlbumManager.getInstance().toggleSelect(
						item.remoteUrl, item.serverKey);
			}
			// The item is removed through the owning fragment's adapter, then the preview is
			// refreshed.
			adapter.owner.adapter.removeItem(item);
			adapter.owner.refreshPreview();
		}
	}
}
