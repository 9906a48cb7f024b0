/*
 * Callback pair used to report a notice count, or readiness without one.
 */
package com.norvolor.appupdate.activity;

public interface CountListener {
	abstract void onReady();
	abstract void onCount(int count);
}
