/*
 * Download listener that reacts to only two outcomes: on completion it opens the downloaded file
 * in the system package installer, and on error it shows the error message as a long toast. Every
 * other download event is ignored.
 */
package com.norvolor.appupdate.activity;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.norvolor.appupdate.download.DownloadListener;

import java.io.File;

class DownloadCallback implements DownloadListener {
    /**
     * Stored but not read by any callback here; it keeps the dialog listener that first created
     * this shared callback.
     */
    final UpdateDialogClickListener parent;

    DownloadCallback(UpdateDialogClickListener updateDialogClickListener) {
        this.parent = updateDialogClickListener;
    }

    @Override
    public void onTaskRunning(Context context, String taskKey ) {
    }

    @Override
    public void onDownloadStart(Context context, String taskKey,String url) {
    }

    @Override
    public void onProgress(Context context, String taskKey, String url, float progress, long totalSize, long receivedSize, float speed, long connectRatio) {
    }

    @Override
    public void onNotification(Context context, String url , Notification notification ) {
    }

    @Override
    public void onComplete(Context context,String taskKey, String url, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The path becomes a file URI typed as an Android package, so the view intent is handled
        // by the package installer.
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    @Override
    public void onFileExists(Context context, String taskKey,String targetFilePath) {
    }

    @Override
    public void onError(Context context,String taskKey, int errorCode, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
