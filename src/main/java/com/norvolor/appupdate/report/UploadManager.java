/*
 * Lazily created process-wide singleton that keeps the UploadConfig last passed to setConfig. Each
 * call overwrites the previous config, and getInstance is synchronized so only one instance is
 * made.
 */
package com.norvolor.appupdate.report;

/**
 * 上传配置的持有者，每个 ReportUploader 创建时登记自己的配置
 */
class UploadManager {

    private static UploadManager instance;

    private UploadConfig config;

    static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    void setConfig(UploadConfig config) {
        this.config = config;
    }
}
