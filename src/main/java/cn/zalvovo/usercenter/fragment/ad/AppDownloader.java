/*
 * FileDownloader tied to an AppListAdapter; the queue and threadPoolSize go unchanged to the
 * superclass, and each request is built with this downloader, the store path and the URL.
 */
package cn.zalvovo.usercenter.fragment.ad;

import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.request.FileDownloadRequest;
import cn.zalvovo.usercenter.netroid.toolbox.FileDownloader;

/**
 * Downloader whose requests all come from buildRequest below.
 */
class AppDownloader extends FileDownloader {
	final AppListAdapter adapter;

	AppDownloader(AppListAdapter adapter,
			RequestQueue queue, int threadPoolSize) {
		super(queue, threadPoolSize);
		this.adapter = adapter;
	}

	@Override
	public FileDownloadRequest buildRequest(String storeFilePath,
			String url) {
		// Every download is an AcceptEncodingRequest.
		return new AcceptEncodingRequest(this, storeFilePath, url);
	}
}
