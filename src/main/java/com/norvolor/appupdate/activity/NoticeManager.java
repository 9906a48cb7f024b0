/*
 * Process-wide holder of the notice request and of the CountListeners that receive its response;
 * NoticeCallback reads the list directly.
 */
package com.norvolor.appupdate.activity;

import android.content.Context;

import com.norvolor.appupdate.model.UpdateRequest;
import com.norvolor.appupdate.request.UpdateApi;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NoticeManager {
	private Context context;
	List<CountListener> listeners;
	private static NoticeManager instance;

	private NoticeManager(Context mContext) {
		this.context = mContext;
		this.listeners = Collections.synchronizedList(new LinkedList());
	}

	public static NoticeManager getInstance(Context context) {
		if (instance == null) {
			// Only the application context is kept, so the singleton does not hold on to the
			// activity that first asked for it.
			instance = new NoticeManager(context.getApplicationContext());
		}
		return instance;
	}

	public void fetchNotice() {
		UpdateRequest request = new UpdateRequest();
        request.requestCode = 3000;
		UpdateApi.getAppInfo(this.context, request, new NoticeCallback(this));
	}

	public synchronized void addListener(CountListener listener) {
		// Null listeners and listeners already present are ignored.
		if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
		}
	}
}
