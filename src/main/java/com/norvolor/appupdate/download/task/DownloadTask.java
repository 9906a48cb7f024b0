/*
 * Mutable record of one download: the constructor fixes what to fetch, where to store it, the icon
 * and the request. Status, percent, speed, remainingTime, lastUpdateTime and notification start at
 * Java defaults, 0 or null, and are public for updating.
 */
package com.norvolor.appupdate.download.task;

import android.app.Notification;

/**
 * 下载任务的状态
 */
public class DownloadTask<T> {

    public String url;
    public String fileName;
    public String filePath;
    /** 是否在通知栏显示进度 */
    public boolean showNotification;
    public int icon;
    public int status;
    public float percent;
    public float speed;
    public long remainingTime;
    public long lastUpdateTime;
    public Notification notification;
    public DownloadRequest<T> request;

    public DownloadTask(String url, String fileName, String filePath, boolean showNotification, int icon,
                        DownloadRequest<T> request) {
        this.url = url;
        this.fileName = fileName;
        this.filePath = filePath;
        this.showNotification = showNotification;
        this.icon = icon;
        this.request = request;
    }
}
