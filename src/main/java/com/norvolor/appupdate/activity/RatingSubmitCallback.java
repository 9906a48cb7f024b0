/*
 * Handles the server reply to a rating report. A result code of "1" marks the suggestion as sent,
 * and any other code deletes the report and saves it again for a later resend.
 */
package com.norvolor.appupdate.activity;

import com.norvolor.appupdate.util.JsonUtils;
import com.norvolor.appupdate.model.ResultResponse;
import com.norvolor.appupdate.report.Report;
import com.norvolor.appupdate.report.ReportCallback;
import com.norvolor.appupdate.report.ReportManager;

class RatingSubmitCallback extends ReportCallback {
    final UpdateManager manager;

    RatingSubmitCallback(UpdateManager updateManager) {
        super();
        this.manager = updateManager;
    }

    @Override
    public void onSuccess(String response, Report report, int requestId) {
        try {
            if ("1".equals(JsonUtils.fromJson(response, ResultResponse.class).result.code)) {
                this.manager.prefsEditor.putBoolean("issuggest", true);
                this.manager.prefsEditor.commit();
            } else {
                ReportManager.deleteReport(report);
                ReportManager.saveReport(report.reportUrl, report.reportData);
            }
        } catch (Exception e) {
            // Any exception while reading the reply is only logged, and the report is then neither
            // marked nor re-queued.
            e.printStackTrace();
        }
    }
}
