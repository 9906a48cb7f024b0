/*
 * Progress events that an update check and its dialog send to observers.
 */
package com.norvolor.appupdate.activity;

public interface StatusListener {
	abstract void onMessage(String result);

	abstract void onFinish();
	
	abstract void onCancel();

	abstract void onStart();
}
