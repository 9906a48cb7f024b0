/*
 * Sends debug-level log lines under the fixed tag DownloadManager.
 */
package com.norvolor.appupdate.download.util;

import android.util.Log;

/**
 * 下载日志
 */
public class DownloadLogger {

    public static void log(String message) {
        Log.d("DownloadManager", message);
    }
}
