package com.norvolor.appupdate.report;

import android.content.Context;

/**
 * sender to send report
 */
final class ReportSender {

    /**
     * Sending report data to a url
     *
     * @param context         Context of Application
     * @param reportUrl       url
     * @param data            report data
     * @param reportCallBack call back
     */
    protected static void sendReport(Context context, String reportUrl, String data, ReportCallback reportCallBack) {
        doSendReport(context, reportUrl, data, reportCallBack);
    }

    /**
     * Sending a report to a url
     *
     * @param context        Context of Application
     * @param report        Report to send
     * @param reportCallBack call back
     */
    protected static void sendReport(Context context, String reportUrl, Report report, ReportCallback reportCallBack) {
        doSendReport(context, reportUrl, report, reportCallBack);
    }

    /**
     * The report is sent as given to reportUrl, and its reportData becomes the request body.
     */
    private static void doSendReport(Context context, String reportUrl, Report report, ReportCallback reportCallBack) {
        ReportTask reportTask = new ReportTask(report, reportCallBack);
        reportTask.data = report.reportData;

        // A new uploader, with its own request queue, is built for every send.
        ReportUploader reportUploader = new ReportUploader(context);
        reportUploader.send(reportUrl, reportTask);
    }

    /**
     * Wraps the raw data in a new Report, so that a failure can cache it together with the URL it
     * was sent to.
     */
    private static void doSendReport(Context context, String reportUrl, String data, ReportCallback reportCallBack) {
        ReportTask reportTask = new ReportTask(data, reportCallBack);
        Report report = new Report();
        report.reportUrl = reportUrl;
        report.reportData = data;
        reportTask.report = report;
        ReportUploader reportUploader = new ReportUploader(context);
        reportUploader.send(reportUrl, reportTask);
    }

}
