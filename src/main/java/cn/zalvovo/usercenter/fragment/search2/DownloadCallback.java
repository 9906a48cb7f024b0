/*
 * Forwards download events from the Netroid file downloader to the DownloadTask started by a
 * recommendation's download button. Progress updates go to setProgress, and the task's
 * notification is refreshed both when the request starts and when it finishes.
 */
package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.download.DownloadTask;
import cn.zalvovo.usercenter.netroid.Listener;
import cn.zalvovo.usercenter.netroid.NetroidError;

class DownloadCallback extends Listener<Void> {
    final DownloadClickListener listener;
    final DownloadTask downloadTask;

    DownloadCallback(DownloadClickListener listener, DownloadTask downloadTask) {
        this.listener = listener;
        this.downloadTask = downloadTask;
    }

    @Override
    public void onSuccess(Void aVoid) {

    }

    @Override
    public void onProgressChange(long fileSize, long downloadedSize) {
        // fileSize is the total and downloadedSize is the byte count so far; both are passed on
        // unchanged.
        downloadTask.setProgress(fileSize, downloadedSize);
    }

    @Override
    public void onFinish() {
        downloadTask.updateNotification();
    }

    @Override
    public void onPreExecute() {
        downloadTask.updateNotification();
    }

    @Override
    public void onError(NetroidError error) {

    }
}
