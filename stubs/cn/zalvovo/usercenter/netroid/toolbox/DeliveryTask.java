package cn.zalvovo.usercenter.netroid.toolbox;

import cn.zalvovo.usercenter.netroid.NetroidError;

/**
 * Part of the Netroid stand-in (see cn.zalvovo.usercenter.netroid.Netroid): one step of a
 * download, told to its listener on the main thread.
 */
class DeliveryTask implements Runnable {
    static final int PRE_EXECUTE = 0;
    static final int PROGRESS = 1;
    static final int SUCCESS = 2;
    static final int ERROR = 3;

    final FileDownloader.DownloadController controller;
    final int step;
    final long fileSize;
    final long downloadedSize;
    final NetroidError error;

    DeliveryTask(FileDownloader.DownloadController controller, int step, long fileSize,
            long downloadedSize, NetroidError error) {
        this.controller = controller;
        this.step = step;
        this.fileSize = fileSize;
        this.downloadedSize = downloadedSize;
        this.error = error;
    }

    @Override
    public void run() {
        switch (step) {
            case PRE_EXECUTE:
                controller.status = FileDownloader.DownloadController.STATUS_DOWNLOADING;
                controller.listener.onPreExecute();
                break;
            case PROGRESS:
                controller.listener.onProgressChange(fileSize, downloadedSize);
                break;
            case SUCCESS:
                controller.status = FileDownloader.DownloadController.STATUS_SUCCESS;
                controller.listener.onSuccess(null);
                controller.listener.onFinish();
                break;
            default:
                controller.status = FileDownloader.DownloadController.STATUS_FAILED;
                controller.listener.onError(error);
                controller.listener.onFinish();
                break;
        }
    }
}
