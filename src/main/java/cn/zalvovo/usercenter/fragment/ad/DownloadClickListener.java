/*
 * Starts an APK download for one app row when its button is clicked, saving it as the app name
 * plus ".apk" under the adapter's cacheDir and reporting through a DownloadListener tied to a new
 * DownloadTask.
 */
package cn.zalvovo.usercenter.fragment.ad;

import android.view.View;

import cn.zalvovo.usercenter.download.DownloadTask;

import java.io.File;
import java.io.IOException;

class DownloadClickListener implements View.OnClickListener {

	final AppViewHolder viewHolder;

	final String appName;
	final String downloadUrl;
	final String iconUrl;

	DownloadClickListener(AppViewHolder vh, String appName, String downloadUrl,
			String iconUrl) {
		viewHolder = vh;
		this.appName = appName;
		this.downloadUrl = downloadUrl;
		this.iconUrl = iconUrl;
	}

	@Override
	public void onClick(View v) {
		DownloadTask task = new DownloadTask(appName + ".apk", downloadUrl,iconUrl,
				viewHolder.adapter.context);
		if (!isInsideDir(viewHolder.adapter.cacheDir, task.fileName)) {
			return;
		}
		task.request = viewHolder.adapter.downloader.add(
				viewHolder.adapter.cacheDir + task.fileName, task.url,
				new DownloadListener(this, task));
	}

	private static boolean isInsideDir(String dir, String fileName) {
		try {
			// Canonical paths resolve ".." steps, so with base "/c/File/" the name "../a.apk"
			// gives "/c/a.apk" and fails; the added separator keeps a sibling such as
			// "/c/File2/a.apk" from passing. An IOException counts as outside.
			String base = new File(dir).getCanonicalPath() + File.separator;
			String target = new File(dir, fileName).getCanonicalPath();
			return target.startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}
}
