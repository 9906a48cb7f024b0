/*
 * Relays one download's callbacks to its DownloadTask: the notification is refreshed when the
 * request starts and again when it finishes, and each progress report passes the total and
 * downloaded sizes to the task.
 */
package cn.zalvovo.usercenter.fragment.ad;

import cn.zalvovo.usercenter.netroid.Listener;
import cn.zalvovo.usercenter.netroid.NetroidError;
import cn.zalvovo.usercenter.download.DownloadTask;

class DownloadListener extends Listener<Void> {
	final DownloadClickListener clickListener;
	final DownloadTask task;

	DownloadListener(DownloadClickListener clickListener, DownloadTask task) {
		this.clickListener = clickListener;
		this.task = task;
	}

	@Override
	public void onPreExecute() {
		task.updateNotification();
	}

	@Override
	public void onSuccess(Void response) {
	}

	@Override
	public void onProgressChange(long totalSize, long downloadedSize) {
		task.setProgress(totalSize, downloadedSize);
	}

	@Override
	public void onError(NetroidError error) {

	}

	@Override
	public void onFinish() {// 下载完成
		task.updateNotification();
	}
}
