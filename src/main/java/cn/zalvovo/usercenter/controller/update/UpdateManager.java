/*
 * Shared entry point for update checks. checkUpdate shows a progress dialog with a cancel button,
 * stores it in the package-visible dialog field, then starts the library's check with an
 * UpdateCallback attached. That callback and the dialog's UpdateDialogListener each close whatever
 * dialog the field holds when they fire. showUpdateActivity instead asks the library for a
 * suggestion using the app name and shows no dialog.
 */
package cn.zalvovo.usercenter.controller.update;

import android.app.Dialog;
import android.content.Context;

import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.view.DialogBuilder;

public final class UpdateManager {
	private static UpdateManager instance = new UpdateManager();

	/**
	 * Each checkUpdate call replaces it, so the listeners close the most recent dialog.
	 */
	Dialog dialog;

	private UpdateManager() {

	}

	public static UpdateManager getInstance() {
		return instance;
	}

	public void showUpdateActivity(Context context) {
		new com.norvolor.appupdate.activity.UpdateManager(context, DrawableRes.icon_tu)
				.querySuggest(context.getString(StringRes.app_name));
	}

	public void checkUpdate(final Context context) {
		dialog = DialogBuilder.with(context).setTitle(StringRes.check_update_title).setProgressStyle()
				.setMessage(StringRes.checking_load_content).setCancelButton(StringRes.check_cancle)
				.setListener(new UpdateDialogListener(this)).build();
		dialog.show();
		com.norvolor.appupdate.activity.UpdateManager manager = new com.norvolor.appupdate.activity.UpdateManager(
				context, DrawableRes.icon_tu);
		manager.checkUpdate();
		manager.addListener(new UpdateCallback(this));

	}

}
