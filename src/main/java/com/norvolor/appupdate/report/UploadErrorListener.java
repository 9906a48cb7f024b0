/*
 * Handles a failed upload: it stops the uploader's own queue, which served only this request. It
 * then hands the error and the task's report to onFailure, which caches the report.
 */
package com.norvolor.appupdate.report;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * {@link UploadErrorListener} for ReportUploader
 */
class UploadErrorListener implements Response.ErrorListener {
    final ReportUploader uploader;
    private final ReportTask task;

    UploadErrorListener(ReportUploader uploader, ReportTask task) {
        this.uploader = uploader;
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        uploader.requestQueue.stop();
        if (task != null) {
            task.callback.onFailure(error, task.report);
        }
    }
}
