/*
 * Handles the two update dialog buttons, which are told apart by their view tags. Tag 1 starts a
 * download only on Wi-Fi, with the same false flag the connectivity receiver uses. Tag 2 opens an
 * already downloaded APK, or else registers the shared DownloadCallback and starts a download with
 * the flag true, so completion opens the installer. Both paths send StatusListeners onStart for a
 * forced update and onCancel otherwise.
 */
package com.norvolor.appupdate.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvolor.appupdate.download.DownloadManager;
import com.norvolor.appupdate.download.util.NetworkUtil;

import java.io.File;
import java.util.Iterator;

class UpdateDialogClickListener implements View.OnClickListener{
    final UpdateManager manager;
    // 所有更新对话框共用一个下载监听，只注册一次
    private static DownloadCallback downloadCallback;

    UpdateDialogClickListener(UpdateManager manager) {
        this.manager = manager;
    }
    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog closes whichever path follows, including the early return
        // to the installer.
        if (this.manager.dialog!= null) {
            this.manager.dialog.dismiss();
        }
        switch ((Integer) v.getTag()) {
            case 1:
                if (NetworkUtil.isWifiConnected(this.manager.context)) {
                    DownloadManager.getInstance().download(this.manager.context,
                            this.manager.downloadUrl,
                            this.manager.apkBaseName + ".apk",
                            false,
                            this.manager.notificationIcon);
                }
                if (this.manager.forceUpdate) {

                    Iterator iterator = this.manager.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((StatusListener) iterator.next()).onStart();
                    }
                } else {

                    Iterator iterator = this.manager.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((StatusListener) iterator.next()).onCancel();
                    }
                }
                break;
            case 2:
                if (this.manager.forceUpdate) {

                    Iterator iterator = this.manager.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((StatusListener) iterator.next()).onStart();
                    }
                } else {

                    Iterator iterator = this.manager.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((StatusListener) iterator.next()).onCancel();
                    }
                }
                // This call also rebuilds apkPath and deletes other APKs when the expected one is
                // missing, so apkPath is current for the intent below.
                if (this.manager.isApkDownloaded()) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(this.manager.apkPath.toString())), "application/vnd.android.package-archive");
                    this.manager.context.startActivity(intent);
                    return;
                }
                if (downloadCallback == null) {
                    // Built from whichever listener handles the first such click; later clicks
                    // reuse it.
                    downloadCallback = new DownloadCallback(this);
                }
                DownloadManager.getInstance().addListener(downloadCallback);
                // Reached only when no APK with the expected name exists; the true flag is what
                // sets this download apart from the Wi-Fi ones.
                DownloadManager.getInstance().download(this.manager.context,
                        this.manager.downloadUrl,
                        this.manager.apkBaseName + ".apk",
                        true,
                        this.manager.notificationIcon);
                break;
            default:
        }
    }
}
