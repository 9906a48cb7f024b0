/*
 * Receives upload results. onFailure first stores the failed report in the local cache as a new
 * row. It then reports a missing connection through onNetworkError and any other error through
 * onErrorResponse.
 */
package com.norvolor.appupdate.report;

/**
 * {@link ReportCallback} for Report Sender
 */
public abstract class ReportCallback {

    /**
     * Call back for network error
     */
    public void onNetworkError() {

    }

    public void onFailure(Object error, Report report) {
        if (report != null){
            // 请求失败，保存报告到本地缓存
            ReportManager.saveReport(report.reportUrl, report.reportData);
        }
        if (error instanceof com.android.volley.NoConnectionError) {
            onNetworkError();
        } else {
            try {
                onErrorResponse("VolleyError Error");
            } catch (Exception e) {
                onErrorResponse("unkown error");
            }
        }
    }

    public abstract void onSuccess(String result, Report report, int length);

    public void onErrorResponse(Object error) {
    }

}
