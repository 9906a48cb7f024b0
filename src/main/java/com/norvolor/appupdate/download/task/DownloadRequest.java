package com.norvolor.appupdate.download.task;

/**
 * 一次下载请求的标识，回调时原样传回
 */
public class DownloadRequest<T> {
}
