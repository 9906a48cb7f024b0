/*
 * Button handler for the check-update progress dialog: cancel closes the dialog UpdateManager
 * holds, while positive and neutral clicks do nothing.
 */
package cn.zalvovo.usercenter.controller.update;

import android.view.View;

import cn.zalvovo.usercenter.view.DialogButtonListener;

class UpdateDialogListener implements DialogButtonListener {
	final UpdateManager manager;

	UpdateDialogListener(UpdateManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onPositiveClick(View v) {

	}

	@Override
	public void onNegativeClick(View v) {
		// Only the dialog closes, and nothing here tells the update check.
		manager.dialog.dismiss();
	}

	@Override
	public void onNeutralClick(View v) {

	}
}
