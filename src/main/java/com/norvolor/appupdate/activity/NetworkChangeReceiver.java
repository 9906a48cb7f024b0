/*
 * Connectivity receiver that starts the update download again whenever Wi-Fi comes up. It uses the
 * URL, file base name and icon that the last successful update check left on its UpdateManager.
 */
package com.norvolor.appupdate.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norvolor.appupdate.download.DownloadManager;

class NetworkChangeReceiver extends BroadcastReceiver {
    final UpdateManager manager;

    NetworkChangeReceiver(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without a Wi-Fi network gives null info, so the state is null and the connected
        // test below fails.
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
        // Start a silent download once Wi-Fi is connected and an update URL is known
        if (NetworkInfo.State.CONNECTED == wifi &&
                this.manager.downloadUrl != null &&
                !"".equals(this.manager.downloadUrl)) {
            // The trailing false matches the Wi-Fi branch of the update dialog, unlike the true
            // passed for a download the user asked for.
            DownloadManager.getInstance().download(this.manager.context, this.manager.downloadUrl, this.manager.apkBaseName + ".apk", false, this.manager.notificationIcon);
        }
    }
}
