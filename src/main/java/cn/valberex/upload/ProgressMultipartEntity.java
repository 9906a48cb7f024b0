/*
 * Multipart entity that writes through a ProgressOutputStream, so every write reports progress to
 * its listener.
 */
package cn.valberex.upload;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class ProgressMultipartEntity extends MultipartEntity {
	private ProgressOutputStream progressStream;
	private OutputStream outputStream;
	ProgressListener listener;

	public ProgressMultipartEntity(ProgressListener listener) {
		super(HttpMultipartMode.BROWSER_COMPATIBLE);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		if (outputStream == null) {
			outputStream = out;
			progressStream = new ProgressOutputStream(this, out);
		} else {
			// A new target stream gets a new counter starting at zero; writing again to the same
			// stream reuses the wrapper, so its count keeps growing.
			if (outputStream != out) {
				outputStream = out;
				progressStream = new ProgressOutputStream(this, out);
			}
		}
		super.writeTo(progressStream);
	}
}
