package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.netroid.request.FileDownloadRequest;

/**
 * Adds one header and then defers to the base class.
 */
class RecommendRequest extends FileDownloadRequest {
    final RecommendDownloader owner;

    RecommendRequest(RecommendDownloader owner, String storePath, String requestUrl) {
        super(storePath, requestUrl);
        this.owner = owner;
    }

    @Override
    public void prepare() {
        // ask the server for the file without compression
        addHeader("Accept-Encoding", "identity");
        // The header is set before delegating to super.prepare().
        super.prepare();
    }
}
