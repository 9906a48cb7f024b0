/*
 * Tracks one file download and shows its progress in a system notification. The constructor
 * prepares the download directory, builds the notification and starts fetching its large icon.
 * Callers then assign request and report progress through setProgress, which stores the byte
 * counts and redraws through updateNotification. updateNotification reads the status of request,
 * so request must be set before the first setProgress call. When the download completes, the
 * notification gets an install intent for the file at downloadDir plus fileName.
 */
package cn.zalvovo.usercenter.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import cn.zalvovo.usercenter.netroid.toolbox.FileDownloader;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.text.DecimalFormat;

public class DownloadTask {

    public String fileName;
    public FileDownloader.DownloadController request;
    public String url;
    /**
     * Byte counts from the latest setProgress call; a total of zero or less makes
     * updateNotification show 0%.
     */
    long downloadedBytes;
    long totalBytes;
    private RequestQueue requestQueue;
    public Context context;
    private String downloadDir;

    private NotificationManager notificationManager;

    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0");
    private final String dirName = "File";
    /**
     * Last percentage drawn, used so redraws happen only in steps of more than one point.
     */
    float percent = 0f;
    Notification notification;
    private String iconUrl;
    private int notificationBase = 101;
    private int notificationId = 0;
    /**
     * Shared by all tasks, so each task gets its own notification id: the first gets 1, the next
     * 2, and ids are never reused.
     */
    private static int taskCounter = 1;

    public DownloadTask(String fileName, String url, String iconUrl, Context context) {
        this.fileName = fileName;
        this.url = url;
        this.context = context;
        this.iconUrl = iconUrl;
        requestQueue = Volley.newRequestQueue(context);

        // Downloads live in a File folder under the external cache directory, and
        // getInstallPendingIntent looks there.
        downloadDir = context.getExternalCacheDir() + File.separator + dirName + File.separator;
        notificationId = taskCounter++;

        File dir = new File(downloadDir);
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdir();
            }
        } else {
            return;
        }

        initNotification();
    }

    /**
     * 加载通知栏大图标
     */
    private void loadIcon(String iconUrl) {
        // Fetched asynchronously on this task's own queue. Success sets notification.largeIcon,
        // and failure is ignored.
        ImageRequest iconRequest = new ImageRequest(iconUrl, new IconResponseListener(this), 0, 0,
                Bitmap.Config.ARGB_8888, new IconErrorListener(this));
        requestQueue.add(iconRequest);
    }

    // 初始化通知栏
    private void initNotification() {
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        // Comes after the notification is created, because the response listener writes into it.
        loadIcon(iconUrl);
        // 默认图标
        notification.icon = android.R.drawable.sym_def_app_icon;

        // 点击时清楚通知栏
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // 设置时间
        notification.when = System.currentTimeMillis();
    }

    /**
     * Builds a VIEW intent typed as an Android package for the downloaded file. It starts that
     * intent at once and also wraps it in a PendingIntent with request code 1 and the given flags.
     */
    public PendingIntent getInstallPendingIntent(int flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(downloadDir + fileName)),
                "application/vnd.android.package-archive");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, flags);
        context.startActivity(intent);
        return pendingIntent;
    }

    /**
     * Uses binary units and drops the decimal above 100 in the MB and KB ranges. For example, 500
     * gives 500 B, 1536 gives 1.5 KB and 157286400 gives 150 MB.
     */
    public String formatSize(long size) {
        long MEGABYTE = 1024 * 1024;
        long GIGABYTE = MEGABYTE * 1024;
        String ret;
        if (size >= GIGABYTE) {
            ret = String.format("%.1f GB", (float) size / GIGABYTE);
        } else if (size >= MEGABYTE) {
            float f = (float) size / MEGABYTE;
            ret = String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= 1024) {
            float f = (float) size / 1024;
            ret = String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            ret = String.format("%d B", size);
        }
        return ret;
    }

    /**
     * Only the downloading status redraws; any other status leaves the notification as it was.
     */
    public void updateNotification() {
        switch (request.getStatus()) {
            // 下载进行中
            case FileDownloader.DownloadController.STATUS_DOWNLOADING:

                // Unknown sizes show a fixed 0%, which also avoids dividing by a zero total.
                if (totalBytes <= 0 || downloadedBytes <= 0) {
                    notification.tickerText = "进度:";
                    notification.setLatestEventInfo(context, "下载中", "进度:0%", null);
                    notificationManager.notify(notificationId, notification);
                    return;
                }

                // Redraws only when progress has moved more than one point past percent. Example:
                // with a total of 1000 and percent 0, 15 bytes gives 1.5 and redraws; then 20
                // bytes gives 2.0, only 0.5 more, so nothing is shown.
                if (downloadedBytes < totalBytes && (downloadedBytes * 1.0f / totalBytes * 100.0f - percent) > 1.0) {
                    percent = downloadedBytes * 1.0f / totalBytes * 100.0f;
                    notification.setLatestEventInfo(context, "下载中", formatSize(downloadedBytes) + "/"
                            + formatSize(totalBytes) + " 进度:"
                            + decimalFormat.format(downloadedBytes * 1.0f / totalBytes * 100.0f)
                            + "%", null);
                    notificationManager.notify(notificationId, notification);
                } else {
                    // Completion is caught here while the status still reads downloading. Its
                    // notification carries the install intent, and building that intent also opens
                    // the installer.
                    if (downloadedBytes >= totalBytes) {
                        notification.setLatestEventInfo(context, "下载完成", formatSize(downloadedBytes)
                                + "/" + formatSize(totalBytes) + " 进度:"
                                + decimalFormat.format(downloadedBytes * 1.0f / totalBytes * 100.0f)
                                + "%", getInstallPendingIntent(0));
                        notificationManager.notify(notificationId, notification);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes the total first and the bytes done second.
     */
    public void setProgress(long max, long progress) {
        this.totalBytes = max;
        this.downloadedBytes = progress;
        updateNotification();
    }
}
