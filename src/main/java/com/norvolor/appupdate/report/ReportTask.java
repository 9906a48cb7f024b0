/*
 * Carries one upload's report, body text and callback. Each constructor sets either report or
 * data, and ReportSender fills in the other.
 */
package com.norvolor.appupdate.report;

/**
 * {@link ReportTask} for ReportSender
 */
class ReportTask {
    Report report;
    String data;
    ReportCallback callback;

    public ReportTask(Report report, ReportCallback reportCallBack) {
        this.report = report;
        callback = reportCallBack;
    }

    public ReportTask(String data, ReportCallback reportCallBack) {
        this.data = data;
        callback = reportCallBack;
    }
}
