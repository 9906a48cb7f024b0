/*
 * Entry point for the report cache and upload. setup opens the database named after the app
 * package, and sendReport posts data to the URL given by setReportUrl. Failed uploads come back
 * through ReportCallback into saveReport. Cached rows hold Base64 text; resendCachedReports
 * decodes and posts each one, and deleteReport removes a row by its key.
 */
package com.norvolor.appupdate.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Iterator;
import java.util.List;

/**
 * manage reports: storage, sending and delete
 */
public final class ReportManager {

    /**
     * Set only through setReportUrl. sendReport passes it as the upload URL.
     */
    private static String reportUrl;

    /**
     * 使用APP的包名作为路径,初始化设置.
     * @param context
     */
    public static void setup(Context context) {
        // Names the database file after the package.
        String packageName = context.getPackageName();
        setupDatabase(context, packageName);
    }

    public static void setupDatabase(Context context, String location) {
        // Uses internal storage and version 1; the call has no effect if the database was already
        // set up.
        ReportDbHelper.setup(context, location, false, 1);
    }

    /**
     * 发送一个报告,到服务器.
     * @param context
     * @param data
     * @param callback
     */
    public static final void sendReport(Context context, String data, ReportCallback callback) {
        // reportUrl is null until setReportUrl runs.
        ReportSender.sendReport(context, reportUrl, data, callback);
    }

    public static void setReportUrl(String newReportUrl) {
        reportUrl = newReportUrl;
    }

    /**
     * 存一个报告,到本地缓存.
     * @param reportUrl
     * @param reportData
     */
    public static boolean saveReport(String reportUrl, String reportData) {
        Report report = new Report();
        // Both strings are encoded with NO_WRAP, so each is stored as one line. getBytes uses the
        // platform default charset, and a null argument throws.
        report.reportUrl = Base64.encodeToString(reportUrl.getBytes(), Base64.NO_WRAP);
        report.reportData = Base64.encodeToString(reportData.getBytes(), Base64.NO_WRAP);
        DbQuery query = new DbQuery(report);
        long rowID = ReportDao.getInstance().insert(query);
        // insert returns -1 on failure, so true means a row was written.
        return rowID != -1;
    }

    /**
     * 读取本地所有的报告.
     */
    private static List<Report> loadAllReports() {
        // With no selection, every row of cache is loaded.
        DbQuery query = new DbQuery(Report.class);
        query.tableName = "cache";
        return ReportDao.getInstance().queryList(query, Report.class);
    }

    /**
     * 重新加载,并且发送本地所有的报告.
     * @param context
     * @param callback
     */
    public static final void resendCachedReports(Context context, ReportCallback callback) {
        List<Report> reports = loadAllReports();
        Iterator<Report> iter = reports.iterator();
        while (iter.hasNext()) {
            Report report = iter.next();
            if (report != null) {
                String data = report.reportData;
                String url = report.reportUrl;
                // Rows missing data or a URL are skipped. Sent rows stay in the cache; only
                // deleteReport removes them.
                if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(url)) {
                    String decodedUrl = new String(Base64.decode(url.getBytes(), Base64.NO_WRAP));//解析url
                    report.reportData = new String(Base64.decode(data.getBytes(), Base64.NO_WRAP));//解析data
                    report.reportUrl = decodedUrl;

                    ReportSender.sendReport(context, decodedUrl, report, callback);
                }

            }
        }
    }

    /**
     * 删除一个本地报告.
     * @param report
     */
    public static int deleteReport(Report report) {
        DbQuery deleteParam = new DbQuery(Report.class);
        deleteParam.tableName = "cache";
        deleteParam.whereClause = "report_id=?";
        // String.valueOf turns a null reportId into the text null, so the report passed in should
        // be one read from the cache, where the key is filled in.
        deleteParam.whereArgs = new String[]{String.valueOf(report.reportId)};
        return ReportDao.getInstance().delete(deleteParam);
    }

}
