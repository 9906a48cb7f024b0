/*
 * Five fixed failure kinds, each pairing a code from 1 to 5 with a message that DownloadException
 * uses as its own.
 */
package com.norvolor.appupdate.download.error;

/**
 * 下载错误
 */
public enum DownloadError {

    ERROR_PARAM_NULL_POINTER(1, "下载参数不能为空"),
    ERROR_NETWORK_DISCONNECTED(2, "网络连接失败，下载未完成"),
    ERROR_FILE_RENAME_FAILED(3, "下载文件重命名失败"),
    ERROR_FILE_LENGTH(4, "下载文件长度错误"),
    USER_SOTP(5, "下载已停止");

    public final int code;
    public final String message;

    DownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
