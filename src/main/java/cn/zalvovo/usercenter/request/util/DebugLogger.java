/*
 * Writes Logcat messages only when debug mode is on. The mode starts Unknown, and the first check
 * reads an XML config file from external storage. After that check the mode is always Debug or
 * Online, so detection does not run again. Debug is set only by a config element whose attribute
 * digest matches a stored value. Other elements can add tags to enabledTags.
 */
package cn.zalvovo.usercenter.request.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Log util
 */
public final class DebugLogger {
	private final static String TAG = "Orlen's Log";

	private static LogMode mode = LogMode.Unknown;

	private static List<String> enabledTags;

	public static void debug(String message) {
		if (isDebugEnabled()) {
			if (message != null) {
				Log.d(TAG, message);
			}
		}
	}

	public static void error(Throwable e) {
		if (isDebugEnabled()) {
			if (e != null) {
				String msg = e.getMessage();
				if (msg == null) {
					msg = "Unkown exception";
				}
				Log.e(TAG, msg, e);
			}
		}
	}

	private static boolean isDebugEnabled() {
		boolean result = false;

		// Online falls to the default branch and turns logging off.
		switch (mode) {
		case Debug:
			result = true;
			break;
		case Unknown:
			result = detectDebugMode();
			break;
		default:
			break;
		}
		return result;
	}

	private static boolean detectDebugMode() {
		boolean result = false;
		String state = Environment.getExternalStorageState();
		// Without mounted external storage, or without the config file, logging is turned off for
		// good.
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			mode = LogMode.Online;
			result = false;
			return result;
		}

		// The file name is stored hex-encoded and decoded by HexUtil.
		String configFile = Environment.getExternalStorageDirectory()
				.getPath() + File.separator
				+ HexUtil
						.decode("B39098989A8DBC9091999698D1879293");
		File file = new File(configFile);
		if (!file.exists()) {
			mode = LogMode.Online;
			result = false;
			return result;
		}

		FileInputStream fis = null;
		XmlPullParser parser = Xml.newPullParser();
		try {
			fis = new FileInputStream(file);
			parser.setInput(fis, "UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					readConfigElement(parser);
					break;
				default:
					break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// in debug mode any other failure while reading is swallowed
			if (mode == LogMode.Debug)
				return true;
			else
				mode = LogMode.Online;

		}

		// Reached only when the finally block did not return, so the mode is now Online and this
		// returns false.
		return result;
	}

	private static void readConfigElement(XmlPullParser parser) {
		// Element names are compared by their MD5 hex digest rather than as plain text.
		String name = Md5Util.md5(parser.getName());
		if (TextUtils.equals(name, "DE9CE621CC924522D9DFD6724A590B84")) {
			// The MD5 of the first attribute must match the stored value to switch the mode to
			// Debug.
			String md5 = parser.getAttributeValue(0);
			if (TextUtils.equals(Md5Util.md5(md5),
					"F9293C722BA3654A2D9826602C6FA922")) {
				mode = LogMode.Debug;
			}
		} else if (TextUtils.equals(name, "386C0229650947961CB2098D61A3D360")) {

			String tag = parser.getAttributeValue(0);
			// The second attribute enables the tag only when it reads "true", in any letter case.
			boolean enabled = Boolean.valueOf(parser.getAttributeValue(1));
			if (enabled) {
				if (enabledTags == null) {
					enabledTags = new ArrayList<String>();
				}
				enabledTags.add(tag);
			}
		}
	}
}
