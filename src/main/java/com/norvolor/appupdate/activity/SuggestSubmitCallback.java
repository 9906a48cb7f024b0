/*
 * Handles replies to resent cached reports. On result code "1" it records the suggestion as sent
 * and deletes that report; otherwise the report stays cached for the next resend.
 */
package com.norvolor.appupdate.activity;

import com.norvolor.appupdate.util.JsonUtils;
import com.norvolor.appupdate.model.ResultResponse;
import com.norvolor.appupdate.report.Report;
import com.norvolor.appupdate.report.ReportCallback;
import com.norvolor.appupdate.report.ReportManager;

class SuggestSubmitCallback extends ReportCallback {
    final SuggestQueryCallback parent;

    SuggestSubmitCallback(SuggestQueryCallback suggestQueryCallback) {
        this.parent = suggestQueryCallback;
    }

    @Override
    public void onSuccess(String response, Report mReport, int requestId) {
        try {
            if ("1".equals(JsonUtils.fromJson(response, ResultResponse.class).result.code)) {
                this.parent.manager.prefsEditor.putBoolean("issuggest", true);
                this.parent.manager.prefsEditor.commit();
                // This path runs only after the user was asked, so the flag set above makes later
                // suggestion queries take no action.
                ReportManager.deleteReport(mReport);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
