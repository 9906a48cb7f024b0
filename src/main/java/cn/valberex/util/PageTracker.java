/*
 * Static hooks that each write one DebugLogger.debug line starting with "track". Nothing is stored
 * between calls, so they may be called in any order.
 */
package cn.valberex.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import cn.zalvovo.usercenter.request.util.DebugLogger;

/**
 * Page and event tracking. No analytics service is set up, so page starts and ends and the events
 * go to the debug log.
 */
public class PageTracker {

	public static void init(Context context) {
		// context must be non-null, since getPackageName is called on it.
		DebugLogger.debug("track init " + context.getPackageName());
	}

	public static void onResume(Activity activity) {
		// Logs the simple class name, e.g. "track resume MainActivity".
		DebugLogger.debug("track resume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		DebugLogger.debug("track pause " + activity.getClass().getSimpleName());
	}

	public static void onPageStart(Fragment fragment, String pageName) {
		// Only pageName goes into the log; a null name prints as "null" through string
		// concatenation.
		DebugLogger.debug("track page start " + pageName);
	}

	public static void onPageEnd(Fragment fragment, String pageName) {
		DebugLogger.debug("track page end " + pageName);
	}

	public static void trackEvent(Context context, String event) {
		// A null event likewise prints as "null".
		DebugLogger.debug("track event " + event);
	}
}
