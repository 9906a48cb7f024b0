/*
 * Converts dp to px. Adding 0.5 before the int cast rounds: e.g. 3 dp at density 1.5 gives 4.5 +
 * 0.5 = 5.0, which is 5 px.
 */
package cn.valberex.util;

import android.content.Context;

public class DensityUtil {

	/**
	 * dp to pixels at the screen density, rounded.
	 */
	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
