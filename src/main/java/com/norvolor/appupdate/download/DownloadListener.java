/*
 * Callback contract through which download events are reported to observers, each identified by
 * the download url and given a Context. The manager calls every registered listener for each
 * event, so one implementation can follow several downloads at once.
 */
package com.norvolor.appupdate.download;

import android.app.Notification;
import android.content.Context;

public interface DownloadListener {
	
	/**
	 * Called instead of starting a second download when a task for the same url is already
	 * registered.
	 */
	public void onTaskRunning(Context context, String url);
	
	/**
	 * Called when the final file already exists; filePath is the existing file's path and no
	 * download is started.
	 */
	public void onFileExists(Context context, String url, String filePath);
	
	/**
	 * 下载发生错误
	 * @param url 下载任务的地址
	 * @param code 错误代码
	 * @param message 错误信息
	 */
	public void onError(Context context, String url, int code, String message);
	
	/**
	 * 下载任务在完成通知栏的修改后的回调
	 * @param url 下载任务的地址
	 * @param notification 将要推送到通知栏的通知
	 */
	public void onNotification(Context context, String url, Notification notification);
	
	/**
	 * 下载任务开始回调
	 * @param url 下载任务的地址
	 * @param filePath 下载文件的保存路径
	 */
	public void onDownloadStart(Context context, String url, String filePath);
	
	/**
	 * 下载任务进度回调
	 * @param url 下载任务的地址
	 * @param fileName 下载文件的文件名
	 * @param percent 下载任务的完成比例
	 * @param downloadSize 已经下载的文件大小
	 * @param totalSize 下载文件的大小
	 * @param speed 下载的速度，单位b/s
	 * @param time 下载的剩余时间 */
	public void onProgress(Context context, String url, String fileName, float percent, 
			long downloadSize, long totalSize, float speed,long time);

	/**
	 * 下载任务完成回调
	 * @param url 下载任务的地址
	 * @param fileName 下载文件的文件名
	 * @param filePath 下载文件保存的真实路径
	 */
	public void onComplete(Context context, String url, String fileName, String filePath);
	
}
