/*
 * Downloads a file to a given path while asking the server to send the body with no content coding
 * such as gzip, so the stored bytes are the file itself.
 */
package cn.zalvovo.usercenter.fragment.ad;

import cn.zalvovo.usercenter.netroid.request.FileDownloadRequest;

class AcceptEncodingRequest extends FileDownloadRequest {
    final AppDownloader downloader;

    AcceptEncodingRequest(AppDownloader downloader,
                          String storeFilePath, String url) {
        super(storeFilePath, url);
        this.downloader = downloader;
    }

    @Override
    public void prepare() {
        addHeader("Accept-Encoding", "identity");
        super.prepare();
    }
}
