/*
 * Holds the builder, not the listener, and reads builder.listener on each click, so the latest
 * setListener call wins; the dialog itself stays open.
 */
package cn.zalvovo.usercenter.view;

import android.view.View;

/**
 * The cancel button of a DialogBuilder dialog: tells the builder's listener, if one is set.
 */
class DialogCancelClickListener implements View.OnClickListener {

	final DialogBuilder builder;

	DialogCancelClickListener(DialogBuilder builder) {
		this.builder = builder;
	}

	@Override
	public void onClick(View v) {
		if (builder.listener != null) {
			builder.listener.onNegativeClick(v);
		}
	}
}
