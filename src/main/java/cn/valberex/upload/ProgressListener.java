/*
 * Callbacks for a transfer: failure, progress so far, and success with the response bytes.
 */
package cn.valberex.upload;

public interface ProgressListener {

	/**
	 * 传输失败
	 */
	public void onError();

	/**
	 * 传输进度
	 */
	public void onProgress(long bytesWritten);
	
	/**
	 * 传输成功
	 */
	public void onSuccess(byte[] ret);
}
