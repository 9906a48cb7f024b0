/*
 * Receives the scheduler's events for every request and acts only when the request still owns its
 * url's task. It copies progress into the DownloadTask, forwards each event to the manager's
 * listeners and drives notification updates. On success it checks the file length, renames the
 * temp file, reports completion and posts the final notification, then always drops the task. A
 * failure with any code other than the user-stop code is reported and also drops the task.
 */
package com.norvolor.appupdate.download;

import android.content.Context;

import com.norvolor.appupdate.download.error.DownloadError;
import com.norvolor.appupdate.download.error.DownloadException;
import com.norvolor.appupdate.download.task.DownloadCallback;
import com.norvolor.appupdate.download.task.DownloadRequest;
import com.norvolor.appupdate.download.task.DownloadTask;
import com.norvolor.appupdate.download.util.DownloadLogger;

import java.io.File;

class ManagerCallback extends DownloadCallback<File> {
	final DownloadManager manager;
	
	ManagerCallback(DownloadManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onProgress(Context context, DownloadRequest<File> request, final String url,long totalSize,long completedSize,float speed,long time) {
		// Computed before the ownership check: 512 of 2048 bytes gives 25.0, while a totalSize of
		// 0 gives NaN or Infinity from float division.
		float percent = ((float)completedSize / (float)totalSize) * 100f;
		if (manager.isTaskOwner(request, url)) {
			DownloadTask<File> task = manager.tasks.get(url);
			task.speed = speed;
			task.remainingTime = time;
			task.percent = percent;
			for (final DownloadListener listener : manager.listeners) {
				listener.onProgress(context, url, manager.tasks.get(url).fileName, percent, completedSize, totalSize, speed,time);
			}
			// The time advances only when a notification was actually posted, so the throttle
			// counts from the last post.
			if (manager.updateNotification(context, url, task.lastUpdateTime, false)) {
				task.lastUpdateTime = System.currentTimeMillis();
			}
		}
	}
	
	@Override
	public void onSuccess(Context context, DownloadRequest<File> request, final String url,final File target,long totalSize) {
		if (!manager.isTaskOwner(request, url)) {
			return;
		}
		// Only a temp file whose length matches totalSize exactly is renamed; any other length is
		// reported as an error.
		if (target.length() == totalSize) {
			DownloadTask<File> task = manager.tasks.get(url);
			if (DownloadManager.renameTempFile(task, target)) {
				for (final DownloadListener listener : manager.listeners) {
					listener.onComplete(context, url, manager.tasks.get(url).fileName, manager.getFilePath(url));
				}
				// A lastUpdateTime of 0 skips the refresh throttle, so the final state is always
				// posted.
				manager.updateNotification(context, url, 0, false);
			} else {
				manager.notifyError(context, url, DownloadError.ERROR_FILE_RENAME_FAILED);
			}
		} else {
			manager.notifyError(context, url, DownloadError.ERROR_FILE_LENGTH);
		}
		// Runs on success and on both error paths, so the url can be downloaded again.
		manager.removeTask(url);
	}

	@Override
	public void onStart(Context context, DownloadRequest<File> request, String url,String filePath) {
		if (manager.isTaskOwner(request, url)) {
			DownloadTask<File> task = manager.tasks.get(url);
			task.status = 1;
			task.filePath = filePath;
			task.lastUpdateTime = System.currentTimeMillis();
			for (final DownloadListener listener : manager.listeners) {
				listener.onDownloadStart(context, url, filePath);
			}
		}
	}

	@Override
	public void onFailure(Context context, DownloadRequest<File> request, String url,Throwable e) {
		if (manager.isTaskOwner(request, url)) {
			// Assumes every failure arrives as a DownloadException; its code and error are used
			// below.
			DownloadException downloadException = (DownloadException)e;
			DownloadLogger.log("onFailure ="+url+"  "+downloadException.getMessage());
			// A user stop is neither reported nor removed, so the task stays registered under its
			// url.
			if(downloadException.getCode() != DownloadError.USER_SOTP.code){
				manager.notifyError(context, url, downloadException.getError());
				manager.removeTask(url);
			}
		}
	}
}
