/*
 * Reacts to the update library's status events for UpdateManager.checkUpdate, closing the progress
 * dialog that method stored once the check ends with a message, a cancel or a finish.
 */
package cn.zalvovo.usercenter.controller.update;

import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.download.ToastUtil;
import cn.zalvovo.usercenter.request.util.DebugLogger;

import com.norvolor.appupdate.activity.StatusListener;

class UpdateCallback implements StatusListener {
	final UpdateManager manager;

	UpdateCallback(UpdateManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onStart() {
		// Start only logs, and the dialog stays up.
		DebugLogger.debug("onForceUpdate");
	}

	@Override
	public void onMessage(String message) {
		manager.dialog.dismiss();
		DebugLogger.debug("onFinish" + message);
	}

	@Override
	public void onCancel() {
		manager.dialog.dismiss();
	}

	@Override
	public void onFinish() {
		manager.dialog.dismiss();
		// Finishing also toasts the is_new_version string, which ToastUtil skips unless init has
		// run.
		ToastUtil.showToast(StringRes.is_new_version);
	}
}
