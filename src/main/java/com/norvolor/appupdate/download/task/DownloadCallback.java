/*
 * Listener for downloads whose finished target has type T; every method receives the Context, the
 * DownloadRequest the scheduler returned, and the URL, so one callback can tell several downloads
 * apart.
 */
package com.norvolor.appupdate.download.task;

import android.content.Context;

/**
 * 下载过程回调，均在主线程中调用
 */
public abstract class DownloadCallback<T> {

    public abstract void onStart(Context context, DownloadRequest<T> request, String url, String filePath);

    /**
     * @param speed 下载速度，单位 b/s
     * @param time 剩余时间，单位毫秒
     */
    public abstract void onProgress(Context context, DownloadRequest<T> request, String url, long totalSize,
                                    long completedSize, float speed, long time);

    public abstract void onSuccess(Context context, DownloadRequest<T> request, String url, T target, long totalSize);

    public abstract void onFailure(Context context, DownloadRequest<T> request, String url, Throwable e);
}
