package cn.valberex.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

	public static void saveCachedResult(Context context, String res) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(
					context.getPackageName() + "share",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor edi = sp.edit();
			edi.putString("share_res", res);
			edi.commit();
		}
	}
	
	public static String getCachedResult(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(
					context.getPackageName() + "share",
					Context.MODE_PRIVATE);
			return sp.getString("share_res", "");
		}
		return null;
	}
	
}
