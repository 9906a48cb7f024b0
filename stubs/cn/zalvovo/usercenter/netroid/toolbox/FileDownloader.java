package cn.zalvovo.usercenter.netroid.toolbox;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.zalvovo.usercenter.netroid.Listener;
import cn.zalvovo.usercenter.netroid.NetroidError;
import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.request.FileDownloadRequest;

/**
 * Stand-in for Netroid's file downloader (Netroid subset, see
 * cn.zalvovo.usercenter.netroid.Netroid): runs up to parallelTaskCount downloads at once on its
 * own threads, since a Volley queue holds whole bodies in memory and reports no progress. The
 * listener hears of each step on the main thread.
 */
public class FileDownloader {

    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The queue argument is ignored in this stub, which runs each download on its own fixed pool
     * of parallelTaskCount threads; Netroid's FileDownloader instead keeps the queue and adds each
     * download to it as a request.
     */
    public FileDownloader(RequestQueue queue, int parallelTaskCount) {
        executor = Executors.newFixedThreadPool(parallelTaskCount);
    }

    public FileDownloadRequest buildRequest(String storeFilePath, String url) {
        return new FileDownloadRequest(storeFilePath, url);
    }

    public DownloadController add(String storeFilePath, String url, Listener<Void> listener) {
        DownloadController controller = new DownloadController(buildRequest(storeFilePath, url), listener, handler);
        executor.execute(controller);
        return controller;
    }

    /**
     * One download; its status is 0 while waiting, 1 while downloading (progress included), 2 when
     * done and 3 when failed, always changed on the main thread just before the listener hears.
     */
    public static class DownloadController implements Runnable {
        public static final int STATUS_WAITING = 0;
        public static final int STATUS_DOWNLOADING = 1;
        public static final int STATUS_SUCCESS = 2;
        public static final int STATUS_FAILED = 3;

        private final FileDownloadRequest request;
        final Listener<Void> listener;
        private final Handler handler;
        volatile int status = STATUS_WAITING;

        DownloadController(FileDownloadRequest request, Listener<Void> listener, Handler handler) {
            this.request = request;
            this.listener = listener;
            this.handler = handler;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public void run() {
            handler.post(new DeliveryTask(this, DeliveryTask.PRE_EXECUTE, 0, 0, null));
            try {
                request.prepare();
                request.perform(this);
                handler.post(new DeliveryTask(this, DeliveryTask.SUCCESS, 0, 0, null));
            } catch (Exception e) {
                handler.post(new DeliveryTask(this, DeliveryTask.ERROR, 0, 0, new NetroidError(e)));
            }
        }

        /** Called on the download thread after each chunk. */
        public void onProgress(long fileSize, long downloadedSize) {
            handler.post(new DeliveryTask(this, DeliveryTask.PROGRESS, fileSize, downloadedSize, null));
        }
    }
}
