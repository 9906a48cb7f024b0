/*
 * Output filter that counts bytes as they pass and reports the running total to the owning
 * entity's listener after each write.
 */
package cn.valberex.upload;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class ProgressOutputStream extends FilterOutputStream {

	private long bytesWritten = 0;
	final ProgressMultipartEntity entity;
	private OutputStream out;

	public ProgressOutputStream(ProgressMultipartEntity e, OutputStream out) {
		super(out);
		this.entity = e;
		this.out = out;
	}

	@Override
	public void write(int oneByte) throws IOException {
		out.write(oneByte);
		bytesWritten++;
		if (entity.listener != null) {
			entity.listener.onProgress(bytesWritten);
		}
	}

	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		// Writes the whole block to the target directly; the inherited version would loop over
		// write(int) and count each byte twice.
		out.write(buffer, offset, length);
		bytesWritten += length;
		if (entity.listener != null) {
			entity.listener.onProgress(bytesWritten);
		}
	}
}
