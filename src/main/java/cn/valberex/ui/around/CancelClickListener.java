/*
 * Dismisses the photo popup when its cancel button is clicked and does nothing else with the
 * publish fragment.
 */
package cn.valberex.ui.around;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final PhotoPopupWindow popup;
	final PublishFragment fragment;

	CancelClickListener(PhotoPopupWindow popup, PublishFragment owner) {
		this.popup = popup;
		this.fragment = owner;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
