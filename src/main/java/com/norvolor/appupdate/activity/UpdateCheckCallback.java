/*
 * Acts on the update-check response by storing the download URL, file base name and force flag on
 * UpdateManager. When the server's version code is higher than the installed one, it shows the
 * update dialog and sends onMessage to every StatusListener. An error, a null response or no newer
 * version sends onFinish to all of them instead.
 */
package com.norvolor.appupdate.activity;

import com.norvolor.appupdate.model.UpdateInfo;
import com.norvolor.appupdate.request.ErrorCode;
import com.norvolor.appupdate.request.ResponseHandler;
import com.norvolor.appupdate.request.UpdateResponse;
import com.norvolor.appupdate.util.DialogHelper;

import java.util.Iterator;

class UpdateCheckCallback extends ResponseHandler<UpdateInfo> {
    final UpdateManager manager;
	private final int currentVersion;

    UpdateCheckCallback(UpdateManager updateManager, int currentVersion) {
        this.manager = updateManager;
		this.currentVersion = currentVersion;
	}

	@Override
	public void onError(UpdateInfo res,
			UpdateResponse response, ErrorCode errCode) {
		Iterator iterator = this.manager.listeners.iterator();
		while (iterator.hasNext()) {
			((StatusListener) iterator.next()).onFinish();
		}
	}

	@Override
	public void onSuccess(UpdateInfo res,
			UpdateResponse response,Object extra) {
		if (res != null) {
            this.manager.downloadUrl = res.downloadUrl;
			String desc = res.description;
			String filename = res.fileName;
            // For example, appName "Foo" and fileName "_2.0" give the base name "Foo_2.0", later
            // used as "Foo_2.0.apk".
            this.manager.apkBaseName = res.appName + filename;
            this.manager.forceUpdate = res.force == 1;
			// Equal codes, such as 12 and 12, count as up to date and take the onFinish branch.
			if (res.versionCode > this.currentVersion){
                // Called for its side effects: it fills in apkPath and removes other APK files
                // when this one is not on disk. Its result is not used here.
                this.manager.isApkDownloaded();
                if (this.manager.forceUpdate) {
                    this.manager.dialog = DialogHelper.createAlertDialog(this.manager.context,"重要更新",desc,"取消","确定", this.manager.updateListener);
                } else {
                    this.manager.dialog = DialogHelper.createAlertDialog(this.manager.context,"更新提示",desc,"取消","确定", this.manager.updateListener);
                }
                this.manager.dialog.show();
                Iterator iterator = this.manager.listeners.iterator();
                while (iterator.hasNext()) {
                    ((StatusListener) iterator.next()).onMessage("");
                }
            } else {
                Iterator iterator = this.manager.listeners.iterator();
                while (iterator.hasNext()) {
                    ((StatusListener) iterator.next()).onFinish();
                }
            }
        } else {
            Iterator iterator = this.manager.listeners.iterator();
            while (iterator.hasNext()) {
                ((StatusListener) iterator.next()).onFinish();
            }
        }
    }
}
