/*
 * Three button callbacks, each given the clicked view; dialogs built by DialogBuilder only ever
 * trigger onNegativeClick.
 */
package cn.zalvovo.usercenter.view;

import android.view.View;

/**
 * Clicks on the buttons of a dialog made by DialogBuilder.
 */
public interface DialogButtonListener {

	void onPositiveClick(View v);

	void onNegativeClick(View v);

	void onNeutralClick(View v);
}
