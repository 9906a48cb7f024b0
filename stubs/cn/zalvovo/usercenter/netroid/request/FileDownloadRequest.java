package cn.zalvovo.usercenter.netroid.request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.zalvovo.usercenter.netroid.toolbox.FileDownloader;

/**
 * Stand-in for Netroid's file download request (Netroid subset, see
 * cn.zalvovo.usercenter.netroid.Netroid): a GET whose body is written to the store file while the
 * controller is told of the progress.
 */
public class FileDownloadRequest {

    private final String storeFilePath;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    public FileDownloadRequest(String storeFilePath, String url) {
        this.storeFilePath = storeFilePath;
        this.url = url;
    }

    /** Runs on the download thread before the connection opens: makes the store file's folder. */
    public void prepare() {
        new File(storeFilePath).getParentFile().mkdirs();
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void perform(FileDownloader.DownloadController controller) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            // Netroid resumes a partial download by sending a Range header for bytes already
            // saved; this stub sends none of its own and rewrites the store file from the start,
            // so any status but 200, a 206 included, fails here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long fileSize = connection.getContentLengthLong();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(storeFilePath);
            try {
                byte[] buffer = new byte[8192];
                long downloaded = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    downloaded += count;
                    controller.onProgress(fileSize, downloaded);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
