/*
 * Handles a successful upload: it stops the uploader's queue, then calls onSuccess with the body,
 * the report and -1 as the length. An exception from onSuccess goes to onFailure, which caches the
 * report.
 */
package com.norvolor.appupdate.report;

import com.android.volley.Response;

/**
 * {@link UploadListener} for ReportUploader
 */
class UploadListener implements Response.Listener<String> {
    final ReportUploader uploader;
    private final ReportTask task;

    UploadListener(ReportUploader uploader, ReportTask task) {
        this.uploader = uploader;
        this.task = task;
    }

    @Override
    public void onResponse(String response) {
        uploader.requestQueue.stop();
        try {
            if (task != null) {
                task.callback.onSuccess(response, task.report, -1);
            }
        } catch (Exception e) {
            task.callback.onFailure(e, task.report);
        }
    }
}
