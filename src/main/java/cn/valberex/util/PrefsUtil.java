/*
 * PrefsUtil stores one share url in a private preferences file named after the package plus
 * "share".
 */
package cn.valberex.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

	public static void saveShareUrl(Context context, String shareUrl) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(
					context.getPackageName() + "share",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor edi = sp.edit();
			edi.putString("share_res", shareUrl);
			edi.commit();
		}
	}
	
	/**
	 * Returns "" when nothing was saved and null when context is null, so callers must handle
	 * both.
	 */
	public static String getShareUrl(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(
					context.getPackageName() + "share",
					Context.MODE_PRIVATE);
			return sp.getString("share_res", "");
		}
		return null;
	}
	
}
