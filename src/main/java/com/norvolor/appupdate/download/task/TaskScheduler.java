/*
 * schedule makes the DownloadRequest token, starts a new thread running Transfer and returns the
 * token without waiting. Transfer checks the response, streams the body into the target file and
 * posts each event as a Delivery to a main-looper Handler, so the callback sees START, the
 * PROGRESS events and SUCCESS in that order. An IOException at any point posts FAILURE in place of
 * what remains.
 */
package com.norvolor.appupdate.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvolor.appupdate.download.error.DownloadError;
import com.norvolor.appupdate.download.error.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载调度：在后台线程中以 GET 下载到目标文件，回调都在 schedule 返回之后于主线程中执行
 */
public class TaskScheduler {

    public DownloadRequest<File> schedule(Context context, String url, String targetPath, boolean resumable,
                                          DownloadCallback<File> callback) {
        // The same token goes to every callback and back to the caller, so events can be matched
        // to downloads by identity.
        DownloadRequest<File> request = new DownloadRequest<File>();
        Transfer transfer = new Transfer(context, url, targetPath, request, callback);
        // One plain thread per call, with no pool or queue: three calls run three downloads at
        // once.
        new Thread(transfer, "download").start();
        return request;
    }

    /** 后台下载线程 */
    static class Transfer implements Runnable {
        final Context context;
        final String url;
        final String targetPath;
        final DownloadRequest<File> request;
        final DownloadCallback<File> callback;
        final Handler handler = new Handler(Looper.getMainLooper());

        Transfer(Context context, String url, String targetPath, DownloadRequest<File> request,
                 DownloadCallback<File> callback) {
            this.context = context;
            this.url = url;
            this.targetPath = targetPath;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                File target = new File(targetPath);
                // The result of mkdirs is not checked; a folder that cannot be made shows up when
                // FileOutputStream throws, which ends in FAILURE.
                target.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10 * 1000);
                connection.setReadTimeout(10 * 1000);
                // Only 200 passes; any other status, such as 404, is thrown as an IOException and
                // reported as FAILURE before START.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                handler.post(new Delivery(this, Delivery.START, total, 0, 0, 0, null));
                long start = System.currentTimeMillis();
                long completed = 0;
                InputStream in = connection.getInputStream();
                FileOutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    // Loops until read returns -1 at end of stream; each chunk of up to 8192 bytes
                    // is written and then posted as one PROGRESS.
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                        completed += len;
                        // Worked example: 4096 bytes after 500 ms give a speed of 4096 * 1000 /
                        // 500 = 8192 bytes per second and, with total 16384, a remaining time of
                        // (16384 - 4096) * 500 / 4096 = 1500 ms; elapsed is floored at 1 ms and
                        // completed is above 0, so neither division is by zero.
                        long elapsed = Math.max(1, System.currentTimeMillis() - start);
                        float speed = completed * 1000f / elapsed;
                        long remaining = (total - completed) * elapsed / completed;
                        handler.post(new Delivery(this, Delivery.PROGRESS, total, completed, speed, remaining, null));
                    }
                } finally {
                    // Closed in finally, so the streams are released even when read or write
                    // throws.
                    out.close();
                    in.close();
                }
                // Posted after both streams close, so the file is complete when onSuccess builds
                // its File.
                handler.post(new Delivery(this, Delivery.SUCCESS, total, completed, 0, 0, null));
            } catch (IOException e) {
                handler.post(new Delivery(this, Delivery.FAILURE, 0, 0, 0, 0,
                        new DownloadException(DownloadError.ERROR_NETWORK_DISCONNECTED)));
            }
        }
    }

    /** 在主线程中把一个下载事件交给回调 */
    static class Delivery implements Runnable {
        static final int START = 1;
        static final int PROGRESS = 2;
        static final int SUCCESS = 3;
        static final int FAILURE = 4;

        final Transfer transfer;
        final int kind;
        final long total;
        final long completed;
        final float speed;
        final long remaining;
        final Throwable error;

        Delivery(Transfer transfer, int kind, long total, long completed, float speed, long remaining,
                 Throwable error) {
            this.transfer = transfer;
            this.kind = kind;
            this.total = total;
            this.completed = completed;
            this.speed = speed;
            this.remaining = remaining;
            this.error = error;
        }

        @Override
        public void run() {
            Transfer t = transfer;
            switch (kind) {
                case START:
                    t.callback.onStart(t.context, t.request, t.url, t.targetPath);
                    break;
                case PROGRESS:
                    t.callback.onProgress(t.context, t.request, t.url, total, completed, speed, remaining);
                    break;
                case SUCCESS:
                    // total is the Content-Length as read, which is -1 when the server sent none.
                    t.callback.onSuccess(t.context, t.request, t.url, new File(t.targetPath), total);
                    break;
                default:
                    t.callback.onFailure(t.context, t.request, t.url, error);
            }
        }
    }
}
