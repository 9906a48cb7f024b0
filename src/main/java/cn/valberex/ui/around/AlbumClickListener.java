/*
 * Handles the album button of the photo popup: passes the publish grid's current items and their
 * count to a new AlbumFragment in a Bundle, then dismisses the popup.
 */
package cn.valberex.ui.around;

import android.os.Bundle;
import android.view.View;

class AlbumClickListener implements View.OnClickListener {
	final PhotoPopupWindow popup;
	final PublishFragment fragment;

	AlbumClickListener(PhotoPopupWindow popup, PublishFragment owner) {
		this.popup = popup;
		this.fragment = owner;
	}

	@Override
	public void onClick(View v) {
		Bundle args = new Bundle();
		args.putInt("count", popup.fragment.adapter.getItems().size());
		args.putSerializable("image", popup.fragment.adapter.getItems());
		popup.fragment.addFragment(new AlbumFragment(), args,
				AlbumFragment.class.getName(), "AlbumFragment");
		popup.dismiss();
	}
}
