/*
 * A single static method with an empty body; callers may pass any view or null.
 */
package cn.valberex.util;

import android.view.View;

public class TitleBarHelper {

	/**
	 * Called when a page pauses, with the activity's title bar or null. The bar holds only its
	 * button listeners, which stay bound to their fragment (TitleBar.setup runs only when the view
	 * is created), so nothing is released.
	 */
	public static void release(View titleBar) {
	}
}
