/*
 * Singleton that starts file downloads through a TaskScheduler, keeps one DownloadTask per url and
 * relays the scheduler's events to listeners and to a status-bar notification. download() resolves
 * the save path, rejects a file that already exists or a url already in progress, then schedules a
 * request that writes to a ".tmp" file and registers the task. ManagerCallback updates the task's
 * fields and calls updateNotification, renameTempFile, notifyError and removeTask as the request
 * progresses. The tasks map and the taskNames list must stay in step, so they are changed only
 * through addTask and removeTask. The static downloadPath is set by setDownloadDirectory, or
 * lazily on the first download.
 */
package com.norvolor.appupdate.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.norvolor.appupdate.download.error.DownloadError;
import com.norvolor.appupdate.download.task.DownloadCallback;
import com.norvolor.appupdate.download.task.DownloadRequest;
import com.norvolor.appupdate.download.task.DownloadTask;
import com.norvolor.appupdate.download.task.TaskScheduler;
import com.norvolor.appupdate.download.util.DownloadLogger;
import com.norvolor.appupdate.download.util.NetworkUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadManager {

	/**
	 * The pattern drops a leading zero: 5.5 formats as "5.50" and 0.5 as ".50".
	 */
	private DecimalFormat numberFormat = new DecimalFormat("#.00");
	
	/**
	 * -1 means the lookup has not run yet, 0 means no progress bar was found, and a positive value
	 * is the view id that gets updated.
	 */
	private int progressBarId = -1;
	
	/**
	 * Minimum gap in milliseconds between two notification posts for one task.
	 */
	private int refreshInterval = 1000;
	private int notifyInterval = 1000;
	
	private static DownloadManager instance;

	/**
	 * 下载文件保存路径
	 */
	public static String downloadPath;

	/**
	 * One callback serves every scheduled request; it tells requests apart through isTaskOwner.
	 */
	private DownloadCallback<File> callback = new ManagerCallback(this);
	/**
	 * Keyed by url, and package-visible so ManagerCallback can read and update the task objects.
	 */
	ConcurrentHashMap<String, DownloadTask<File>> tasks = new ConcurrentHashMap<String, DownloadTask<File>>();
	private TaskScheduler scheduler = new TaskScheduler();
	/**
	 * Copy-on-write lets callbacks iterate the listeners while addListener adds to the list.
	 */
	List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();
	private List<String> taskNames = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Depth-first search that returns the id of the first ProgressBar found, or 0 if there is
	 * none. A ProgressBar without an id yields View.NO_ID (-1), which also ends the search, so
	 * progressBarId stays -1 and the lookup runs again on the next download.
	 */
	private int findProgressBarId(ViewGroup viewGroup) {
		int id = 0;
		for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
			View child = viewGroup.getChildAt(childIndex);
			if (child instanceof ViewGroup) {
				// A non-zero result from a nested group ends the search at once; 0 means keep
				// scanning siblings.
				id = findProgressBarId((ViewGroup) child);
				if (id != 0) {
					return id;
				}
			} else if (child instanceof ProgressBar) {
				id = child.getId();
				// Stops at the first ProgressBar, so later siblings are never examined.
				break;
			}
		}
		return id;
	}
	
	private Notification buildNotification(Context context, String fileName, String percent,
			String speed, long remainingTime, float percentFloat, int icon) {
		
		Notification notification = new Notification();
		// An icon of 0 falls back to the system download icon.
		notification.icon = icon == 0 ? android.R.drawable.stat_sys_download : icon;
		notification.tickerText = fileName + " 开始下载";
		// remainingTime is in milliseconds: 125000 gives 125 seconds, which shows as "2分 5秒".
		String remainTime = "    剩余："+remainingTime/1000/60+"分 "+remainingTime/1000%60+"秒";
		// A zero estimate hides the remaining-time text altogether.
		if (remainingTime == 0) {
			remainTime = "";
		}
		notification.setLatestEventInfo(context, fileName + "    " + percent, 
											speed + remainTime, 
											PendingIntent.getActivity(context, 0, new Intent(), 0));
		// The bar is driven only when initProgressBarId found an id; the percent is truncated, so
		// 42.9 shows as 42 out of 100.
		if (progressBarId > 0) {
			notification.contentView.setProgressBar(progressBarId, 100, (int)percentFloat, false);
			notification.contentView.setViewVisibility(progressBarId, View.VISIBLE);
		}
		return notification;
	}
	
	/**
	 * Synchronized so concurrent first calls cannot create two instances.
	 */
	public static synchronized DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}
	
	private DownloadManager() {
	}
	
	// 从系统默认通知布局中查找进度条的id，找不到时为0
	private void initProgressBarId(Context context) {
		// Runs once; after that progressBarId is 0 or positive, unless the found ProgressBar had
		// no id.
		if (progressBarId == -1) {
			Notification notification = new Notification();
			// Fills in the default content view, so its layout id can be inflated and searched for
			// a progress bar.
			notification.setLatestEventInfo(context, null, null, null);
			try {
				LayoutInflater inflater = LayoutInflater.from(context);
				ViewGroup view = (ViewGroup) inflater.inflate(notification.contentView.getLayoutId(), null);
				progressBarId = findProgressBarId(view);
			} catch (Exception e) {
				// Any failure to inflate or search disables progress-bar updates for the rest of
				// the process.
				progressBarId = 0;
			}
		}
	}
	
	private void notifySystem(Context context, Notification notification, int notificationId) {
		NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting again with the same id replaces the earlier notification instead of adding a new
		// one.
		manager.notify(notificationId, notification);
	}
	
	/**
	 * Only listeners learn of the error; the task's notification is left unchanged.
	 */
	void notifyError(Context context, String url, DownloadError error) {
		for (DownloadListener listener : listeners) {
			listener.onError(context, url, error.code, error.message);
		}
	}
	
	void removeTask(String url) {
		tasks.remove(url);
		taskNames.remove(url);
	}
	
	private void addTask(String url, DownloadTask<File> task) {
		tasks.put(url, task);
		taskNames.add(url);
	}

	/**
	 * Posts the task's notification only if more than refreshInterval ms have passed since
	 * lastUpdateTime, and only for a known task that wants a notification. It returns true when it
	 * posted, so the caller can record the time. Passing 0 as lastUpdateTime always passes the
	 * check.
	 */
	final boolean updateNotification(Context context, String url, long lastUpdateTime, boolean completed) {
		if (System.currentTimeMillis() - lastUpdateTime > refreshInterval) {
			DownloadTask<File> task = tasks.get(url);
			if (task != null && task.showNotification) {
				// The url's hash keeps one notification per url and also serves as the title when
				// the task has no file name.
				int notificationId = task.url.hashCode();
				String fileName = String.valueOf(notificationId);
				if (!TextUtils.isEmpty(task.fileName)) {
					fileName = task.fileName;
				}
				String percent = numberFormat.format(task.percent) + "%";
				String speed = "";
				// Speed is in bytes per second: 1572864 shows "1.50 mb/s", 2048 shows "2.00 kb/s",
				// and 0 shows nothing.
				if (task.speed > 1024 * 1024) {
					speed = numberFormat.format(task.speed / 1024 / 1024) + " mb/s";
				} else if (task.speed > 1024) {
					speed = numberFormat.format(task.speed / 1024) + " kb/s";
				} else if (task.speed > 0) {
					speed = numberFormat.format(task.speed) + " b/s";
				}
				
				// Forces a full display and also stores 100 in the task, which enables the install
				// intent below on later calls.
				if (completed) {
					percent = "100%";
					speed = "";
					task.percent = 100f;
				}
				
				// The first post builds the notification; later posts update that same object in
				// place.
				if (task.notification == null) {
					task.notification = buildNotification(context, fileName, percent, speed,
														  task.remainingTime, task.percent, task.icon);
					
				} else {
					String remainTime = "    剩余："+task.remainingTime/1000/60+"分 "+task.remainingTime /1000%60+"秒";
					if (task.remainingTime == 0) {
						remainTime = "";
					}
					task.notification.setLatestEventInfo(context, fileName + "    " + percent, 
														  speed + remainTime, 
														  PendingIntent.getActivity(context, 0, new Intent(), 0));
					if (progressBarId > 0) {
						task.notification.contentView.setProgressBar(progressBarId, 100, (int)task.percent, false);
						task.notification.contentView.setViewVisibility(progressBarId, View.VISIBLE);
					}
					// At exactly 100 percent, tapping opens task.filePath as an Android package.
					// That path was set by renameTempFile before onSuccess calls this.
					if(task.percent == 100){
						Intent intent= new Intent( Intent.ACTION_VIEW );  
				        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );  
				        intent.setDataAndType( Uri.fromFile( new File(task.filePath)), "application/vnd.android.package-archive" );     
						task.notification.contentIntent =PendingIntent.getActivity(context, 0, intent, 0);
					}
				} 
				
				// Listeners receive the notification before it is posted, so they can still change
				// it.
				for (final DownloadListener listener : listeners) {
					listener.onNotification(context, url, task.notification);
				}
				
				notifySystem(context, task.notification, notificationId);
				return true;
			}
		}
		return false;
	}
	
	static boolean renameTempFile(DownloadTask<File> task, File tmpFile) {
		String tempPath = tmpFile.getPath();
		// Strips the last four characters without checking them: "/sd/a.apk.tmp" becomes
		// "/sd/a.apk".
		String filePath = tempPath.substring(0, tempPath.length() - ".tmp".length());
		if (tmpFile.renameTo(new File(filePath))) {
			// task.filePath is updated only when the rename succeeds, so a failure leaves the temp
			// path in place.
			task.filePath = filePath;
			return true;
		} else {
			return false;
		}
	}
	
	boolean isTaskOwner(DownloadRequest<File> request, String url) {
		DownloadTask<File> task = tasks.get(url);
		// Compares by reference, so events from a request that no longer owns the url's task, such
		// as one whose task was removed and added again, are ignored.
		return (task != null && task.request != null && task.request == request);
	}

	final String getFilePath(String url) {
		// Expects the task to still be registered; callers use it before removeTask.
		return downloadPath + tasks.get(url).fileName;
	}
	
	private boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
	    return state.equals(Environment.MEDIA_MOUNTED);
	}
	
	/**
	 * 在设置自定义目录的时候请用"/"表示根目录
	 * 目录开头和结尾的"/"可加可不加
	 * 值为null或空字符串的时候，使用默认保存路径
	 */
	public void setDownloadDirectory(Context context, String directory) {
		// Adds the missing slashes, so "apk" becomes "/apk/".
		if (!TextUtils.isEmpty(directory)) {
			if (!directory.startsWith("/")) {
				directory = "/" + directory;
			}
			if (!directory.endsWith("/")) {
				directory = directory + "/";
			}
		}
		
		if (isExternalStorageMounted()) {
			File sdCardDir = Environment.getExternalStorageDirectory();
			File downloadDir;
			
			// Without a directory, files go to a "download" folder in the app's external cache;
			// otherwise under the external storage root.
			if (TextUtils.isEmpty(directory)) {
				downloadDir = new File(context.getExternalCacheDir() + "/download/");
			} else {
				downloadDir = new File(sdCardDir.getAbsolutePath() + directory);
			}
			
			if (!downloadDir.isDirectory()) {
				downloadDir.mkdirs();
			}
			// getAbsolutePath drops the trailing slash, which is added back below.
			downloadPath = downloadDir.getAbsolutePath();
			
		} else {
			// Without mounted external storage, the directory argument is ignored and app-internal
			// storage is used.
			downloadPath = context.getFilesDir().getAbsolutePath() + "/download/";
		}
		
		// download() appends the file name directly, so the path must end with "/".
		if (!downloadPath.endsWith("/")) {
			downloadPath = downloadPath + "/";
		}
	}

	/**
	 * 开始下载新的文件
	 * @param url
	 *            远程文件路径
	 * @param fileName
	 *            保存的文件名字，包括后缀,不能为空
	 */
	public synchronized void download(final Context context, String url, String fileName, boolean showNotification,int icon) {
		// Only nulls are rejected; an empty fileName still gets through.
		if (context == null || url == null || fileName == null) {
			throw new IllegalArgumentException(DownloadError.ERROR_PARAM_NULL_POINTER.message);
		}
		
		// Without a network connection, listeners get an error and nothing is scheduled or
		// registered.
		if (!NetworkUtil.isNetworkConnected(context)) {
			notifyError(context, url, DownloadError.ERROR_NETWORK_DISCONNECTED);
			return;
		}
		
		if (TextUtils.isEmpty(downloadPath)) {
			setDownloadDirectory(context, null);
		}

		StringBuffer filePath = new StringBuffer(downloadPath + fileName);
		// The existence check comes first, so a finished file is reported even while a task for
		// the url is running.
		if (new File(filePath.toString()).exists()) {
			Log.i("ckk", "-----文件存在------>");
			// 文件已经存在
			for (final DownloadListener listener : listeners) {
				listener.onFileExists(context, url, filePath.toString());
			}
			return;
		} else if (tasks.containsKey(url)) {
			// 已经添加了同样地址的下载任务，不再开启任务
			for (final DownloadListener listener : listeners) {
				listener.onTaskRunning(context, url);
			}
			return;
		}

		// The progress-bar lookup needs a Context, so it runs here on the first download that
		// passes the checks.
		initProgressBarId(context);
		
		// The scheduler writes to "<name>.tmp"; renameTempFile strips that suffix after a
		// successful download.
		filePath.append(".tmp");
		DownloadRequest<File> request =  scheduler.schedule(context, url, filePath.toString(), true, callback);
		// The request is kept in the task so isTaskOwner can match later callbacks to it.
		addTask(url, new DownloadTask<File>(url, fileName, filePath.toString(), showNotification,icon, request));
		DownloadLogger.log("addTask mapsize ="+tasks.size());
	}
	
	public synchronized void addListener(DownloadListener listener) {
		// Null and already-registered listeners are ignored, so each listener is called once per
		// event.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

}
