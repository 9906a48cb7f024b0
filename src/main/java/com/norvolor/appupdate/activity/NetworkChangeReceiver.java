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
        NetworkInfo mobileInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
        // Start a silent download once Wi-Fi is connected and an update URL is known
        if ((wifi == null || mobile == null ||
                NetworkInfo.State.CONNECTED == wifi ||
                NetworkInfo.State.CONNECTED != mobile) && ((wifi == null || mobile == null ||
                NetworkInfo.State.CONNECTED == wifi ||
                NetworkInfo.State.CONNECTED == mobile) && wifi != null && NetworkInfo.State.CONNECTED == wifi &&
                this.manager.downloadUrl != null &&
                !"".equals(this.manager.downloadUrl))) {
            DownloadManager.getInstance().download(this.manager.context, this.manager.downloadUrl, this.manager.apkBaseName + ".apk", false, this.manager.notificationIcon);
        }
    }
}
