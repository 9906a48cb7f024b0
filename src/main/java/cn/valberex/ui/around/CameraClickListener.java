/*
 * Handles the camera button of the photo popup: asks the publish fragment to open the camera, then
 * dismisses the popup.
 */
package cn.valberex.ui.around;

import android.view.View;

class CameraClickListener implements View.OnClickListener {

	final PhotoPopupWindow popup;
	final PublishFragment fragment;

	CameraClickListener(PhotoPopupWindow popup, PublishFragment owner) {
		this.popup = popup;
		this.fragment = owner;
	}

	@Override
	public void onClick(View v) {
		popup.fragment.openCamera();
		popup.dismiss();
	}
}
