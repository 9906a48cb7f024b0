/*
 * Holds the shared state for update checks, rating prompts and background downloads. The
 * constructor registers a connectivity receiver, opens the suggestion preferences and configures
 * ReportManager. checkUpdate and querySuggest send requests whose callbacks write the URL, base
 * name, force flag and dialog into these package-private fields, which the button listeners and
 * receiver then read. unregister must be called before the owning context is destroyed.
 */
package com.norvolor.appupdate.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;

import com.norvolor.appupdate.download.DownloadManager;
import com.norvolor.appupdate.util.JsonUtils;
import com.norvolor.appupdate.model.UpdateRequest;
import com.norvolor.appupdate.report.ReportManager;
import com.norvolor.appupdate.request.UpdateApi;
import com.norvolor.appupdate.util.DeviceUtils;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UpdateManager {

    Context context;

	String downloadUrl;

	boolean forceUpdate;

	String apkBaseName;

    /**
     * Full path of the expected APK; it is set only by isApkDownloaded and read when the installer
     * is opened.
     */
    StringBuffer apkPath;
	List<StatusListener> listeners;

	/**
	 * The dialog currently shown; each check or suggestion response replaces it, and the button
	 * handlers dismiss it.
	 */
	Dialog dialog = null;

	SharedPreferences prefs;

	SharedPreferences.Editor prefsEditor;

	private BroadcastReceiver receiver = new NetworkChangeReceiver(this);

	int notificationIcon;

	/**
	 * Builds a report from the stored rating and suggestion ID, which default to 0 and "0", and
	 * sends it with RatingSubmitCallback. That callback re-queues the report if the server does
	 * not answer with code "1".
	 */
	final void submitRating() {
		String jsonRequest = null;
		try {
			UpdateRequest suggest = new UpdateRequest();
	        suggest.init(this.context);
	        suggest.requestCode = 2001;
	        suggest.rating = prefs.getFloat("rating", 0.0f);
	        suggest.suggestId= prefs.getString("suggest_id","0");
			jsonRequest = JsonUtils.toJson(suggest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ReportManager.sendReport(this.context, jsonRequest, new RatingSubmitCallback(this));
	}

	/**
	 * Looks for the APK named by apkBaseName in the download directory, first setting the default
	 * directory if none is known. If that file is missing, every .apk file in the directory is
	 * deleted.
	 */
	final boolean isApkDownloaded() {
		 boolean isdown =false;
        if (TextUtils.isEmpty(DownloadManager.downloadPath)) {
            DownloadManager.getInstance().setDownloadDirectory(this.context, null);
        }
        // With the base name "Foo_2.0" this checks downloadPath + "Foo_2.0.apk"; the strings are
        // joined with no separator added.
        this.apkPath = new StringBuffer(DownloadManager.downloadPath + this.apkBaseName + ".apk");
        if (new File(this.apkPath.toString()).exists()) {
            isdown = true;
        } else {
            File[] files = new File(DownloadManager.downloadPath).listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].toString().endsWith(".apk")) {
                        files[i].delete();
                    }
                }
            }
        }
        return isdown;
	}

    public UpdateManager(Context context,int notificationIcon) {
    	this.context = context;
    	this.notificationIcon=notificationIcon;
		this.listeners = Collections.synchronizedList(new LinkedList());
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this.receiver, intentFilter);
        this.prefs = context.getSharedPreferences("sdkusersuggest", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        ReportManager.setup(context);
        ReportManager.setReportUrl("http://server.updatesdk.example/index.php");
	}

    View.OnClickListener ratingListener = new RatingClickListener(this);

	public synchronized void checkUpdate() {
		try {
			// The installed version code is read now so the callback compares against it; failures
			// reading it or sending the request are only logged.
			int currentVersion = DeviceUtils.getVersionCode(this.context);
			UpdateRequest updatecheck = new UpdateRequest();
            updatecheck.requestCode = 1000;
			UpdateApi.checkUpdate(this.context, updatecheck, new UpdateCheckCallback(this, currentVersion));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    View.OnClickListener updateListener = new UpdateDialogClickListener(this);

	public synchronized void addListener(StatusListener listener) {
		if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
		}
	}

	public synchronized void querySuggest(String appName) {
		UpdateRequest suggest = new UpdateRequest();
        suggest.requestCode = 2000;
		UpdateApi.getSuggestions(this.context, suggest, new SuggestQueryCallback(this, appName));
	}
	public void unregister() {
		if(receiver!=null){
			// The receiver is cleared after unregistering, so a second call does nothing instead
			// of unregistering again.
			context.unregisterReceiver(receiver);
			receiver=null;
		}
	}
}
