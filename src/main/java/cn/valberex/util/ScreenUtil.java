/*
 * ScreenUtil returns the default display size as {width, height} in pixels, which ImageLoader.init
 * uses to cap cached images.
 */
package cn.valberex.util;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {

	public static Integer[] getScreenSize(Context context) {
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int screenHeight = display.getHeight();
		return new Integer[] { display.getWidth(), screenHeight };
	}

}
