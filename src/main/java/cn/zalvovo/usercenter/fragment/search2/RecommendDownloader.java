/*
 * FileDownloader tied to a RecommendAdapter; the queue and limit go unchanged to the superclass,
 * and each request is built with this downloader, the store path and the URL.
 */
package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.request.FileDownloadRequest;
import cn.zalvovo.usercenter.netroid.toolbox.FileDownloader;

/**
 * Every request this loader makes is a RecommendRequest, so each download carries the identity
 * header.
 */
class RecommendDownloader extends FileDownloader {
    final RecommendAdapter owner;

    RecommendDownloader(RecommendAdapter owner, RequestQueue requestQueue, int limit) {
        super(requestQueue, limit);
        this.owner = owner;
    }

    @Override
    public FileDownloadRequest buildRequest(String storePath, String requestUrl) {
        return new RecommendRequest(this, storePath, requestUrl);
    }
}
