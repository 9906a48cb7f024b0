/*
 * Shows long toasts from a string resource or plain text using the stored application context.
 * Until init runs, both showToast overloads do nothing.
 */
package cn.zalvovo.usercenter.download;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	private static Context appContext;

	public static final void showToast(int strId) {
		if (appContext != null) {
			Toast.makeText(appContext,appContext.getString(strId),Toast.LENGTH_LONG).show();
		}
	}

	public static void init(Context context) {
		appContext = context.getApplicationContext();
	}

	public static final void showToast(String content){
		if (appContext != null) {
			Toast.makeText(appContext,content,Toast.LENGTH_LONG).show();
		}
	}
}
