/*
 * Starts an UploadTask that posts the text and files to the URL and reports to the listener.
 */
package cn.valberex.upload;

import android.content.Context;

import java.io.File;
import java.util.List;

public class Uploader {
	
	public static void upload(Context cxt, String paramValue,String url, List<File> files,ProgressListener listener) {
		new UploadTask(paramValue, files,url, listener).execute();
	}
	
}
