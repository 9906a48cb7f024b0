/*
 * Stores the fetched bitmap as the notification's large icon. It appears only the next time
 * updateNotification posts the notification, since nothing re-notifies here.
 */
package cn.zalvovo.usercenter.download;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.android.volley.Response;

class IconResponseListener implements Response.Listener<Bitmap> {
    final DownloadTask task;

    IconResponseListener(DownloadTask task) {
        super();
        this.task = task;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResponse(Bitmap bmp) {
        task.notification.largeIcon = bmp;
    }
}
