package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.download.DownloadTask;

/**
 * Forwards download progress to the task and refreshes its notification. The Void result and the
 * error are ignored.
 */
class DownloadCallback extends cn.zalvovo.usercenter.netroid.q<Void> {
    final DownloadClickListener listener;
    final DownloadTask downloadTask;

    DownloadCallback(DownloadClickListener listener, DownloadTask downloadTask) {
        this.listener = listener;
        this.downloadTask = downloadTask;
    }

    @Override
    public void a(Void aVoid) {

    }

    @Override
    public void a(long fileSize, long downloadedSize) {
        // Total size comes first, then bytes downloaded so far.
        downloadTask.setProgress(fileSize, downloadedSize);
    }

    @Override
    public void b() {
        downloadTask.updateNotification();
    }

    @Override
    public void a() {
        downloadTask.updateNotification();
    }

    @Override
    public void a(cn.zalvovo.usercenter.netroid.s error) {

    }
}
