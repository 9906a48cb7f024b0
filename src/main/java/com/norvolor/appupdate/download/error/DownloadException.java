/*
 * Checked exception carrying one DownloadError, whose message becomes the Throwable message; a
 * null error throws NullPointerException in the constructor.
 */
package com.norvolor.appupdate.download.error;

/**
 * 带下载错误码的异常
 */
public class DownloadException extends Exception {

    private final DownloadError error;

    public DownloadException(DownloadError error) {
        super(error.message);
        this.error = error;
    }

    public int getCode() {
        return error.code;
    }

    public DownloadError getError() {
        return error;
    }
}
