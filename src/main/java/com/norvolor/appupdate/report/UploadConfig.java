package com.norvolor.appupdate.report;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * Report upload config: context and request queue used for uploading
 */
class UploadConfig {
    /**
     * Filled by the ReportUploader constructor with its context and request queue.
     */
    public Context context;
    public RequestQueue requestQueue;
}
