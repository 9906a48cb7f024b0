/*
 * Passes entity write progress to the upload task as percentages; error and success are ignored
 * here.
 */
package cn.valberex.upload;

class ProgressPercentListener implements ProgressListener {
	final UploadTask task;

	ProgressPercentListener(UploadTask task) {
		this.task = task;
	}

	@Override
	public void onError() {
	}

	@Override
	public void onProgress(long bytesWritten) {
		// For example, 512 of 2048 bytes gives 25 percent; the int cast drops any fraction.
		int percent = (int) ((bytesWritten / (float) task.totalLength) * 100.0);
		task.publishProgress(percent);
	}

	@Override
	public void onSuccess(byte[] ret) {
	}
}
