/*
 * Runs an upload in the background. It builds a multipart body from a text part named param and
 * one fcup_photo part per file, records the body's total length, and POSTs it through HttpUtil.
 * Write progress flows from the stream through ProgressPercentListener as percentages to
 * onProgressUpdate and on to the caller's listener. The result ends in onSuccess with the response
 * bytes, or in onError when it is null.
 */
package cn.valberex.upload;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.aurora.library.async.task.BackgroundTask;

final class UploadTask extends BackgroundTask<Void, Integer, Object> {

	/**
	 * Set from the entity length after all parts are added.
	 */
	long totalLength;
	final String paramValue;
	final List<File> files;
	final String url;
	final ProgressListener listener;

	UploadTask(String paramValue, List<File> files, String url, ProgressListener listener) {
		this.paramValue = paramValue;
		this.files = files;
		this.url = url;
		this.listener = listener;
	}

	@Override
	protected Object doInBackground(Void... voids) {
		ProgressPercentListener percentListener = new ProgressPercentListener(this);
		ProgressMultipartEntity httpParams = new ProgressMultipartEntity(percentListener);
		// The param text serves as both the part's body bytes and its file name.
		httpParams.addPart("param", new ByteArrayBody(paramValue.getBytes(),
				paramValue));

		for (int i = 0; i < files.size(); i++) {
			File f = files.get(i);
			httpParams.addPart("fcup_photo",new FileBody(f));
		}
		// the entity's length covers the param part and every file part
		totalLength = httpParams.getContentLength();
		byte[] ret = null;
		try {
			ret = HttpUtil.request(url, httpParams,"POST");
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	protected void onPostExecute(Object ret) {
		if(ret != null){
			listener.onSuccess((byte[]) ret);
		}else{
			listener.onError();
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		if (progress != null && progress.length == 1) {
			int val = progress[0].intValue();
			if (listener != null) {
				// Here the caller's listener receives a percent from 0 to 100, not a byte count.
				listener.onProgress(val);
			}
		}
	}
}
