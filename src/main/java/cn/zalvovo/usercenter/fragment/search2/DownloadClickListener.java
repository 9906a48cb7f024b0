/*
 * Starts a download of a recommended app when its row's download button is clicked. It builds a
 * DownloadTask for the app and queues the file on the adapter's shared downloader under the
 * adapter's download directory.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;

import java.io.File;

import cn.zalvovo.usercenter.controller.cartoon.AppInfo;
import cn.zalvovo.usercenter.download.DownloadTask;

class DownloadClickListener implements View.OnClickListener {
    final RecommendViewHolder holder;
    final AppInfo appInfo;

    DownloadClickListener(RecommendViewHolder holder, AppInfo appInfo) {
        this.holder = holder;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View v) {
        // new File(...).getName() keeps only the text after the last separator, so "a/b" gives
        // "b.apk".
        String fileName = new File(appInfo.getAppName() + ".apk").getName();
        DownloadTask task = new DownloadTask(
                fileName, appInfo.getDownloadUrl(), appInfo.getIconUrl(), holder.nameView.getContext());
        // The request is kept on the task. The target is downloadDir + fileName, e.g.
        // ".../File/b.apk".
        task.request = holder.owner.downloader.add(holder.owner.downloadDir + task.fileName, task.url, new DownloadCallback(this, task));
    }
}
