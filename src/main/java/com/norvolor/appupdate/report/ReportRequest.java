/*
 * POST request for one report. Its body is the task's data as bytes in the platform default
 * charset, and the response body is read as UTF-8 text together with the response's cache headers.
 */
package com.norvolor.appupdate.report;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

/**
 * Report Request for Uploading.
 */
class ReportRequest extends StringRequest {
    final ReportUploader uploader;
    private final ReportTask task;

    ReportRequest(ReportUploader uploader, int method, String reportUrl,
                  Response.Listener<String> listener, Response.ErrorListener errorListener, ReportTask task) {
        super(method, reportUrl, listener, errorListener);
        this.uploader = uploader;
        this.task = task;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If UTF-8 were unavailable, the listener would receive an empty string.
            parsed = "";
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // For a resent report, data is its decoded reportData, which ReportSender sets.
        return task.data.getBytes();
    }
}
