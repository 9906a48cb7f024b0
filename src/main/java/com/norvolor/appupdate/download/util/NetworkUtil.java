/*
 * Both checks ask the system ConnectivityManager and count a network only when its NetworkInfo
 * exists and reports connected; a null info, as when no network is active, gives false.
 */
package com.norvolor.appupdate.download.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetworkUtil {

    /** 当前网络是否已连接 */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Wi-Fi 是否已连接 */
    public static boolean isWifiConnected(Context context) {
        // getNetworkInfo(TYPE_WIFI) looks at Wi-Fi even when another network is the active one.
        NetworkInfo info = connectivity(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
