/*
 * Decides what to do with the fetched suggestion list from two stored flags. If the user has never
 * been asked, it shows the rating dialog. If the user was asked but no suggestion was accepted, it
 * asks again once at least 7 days have passed and otherwise resends cached reports.
 */
package com.norvolor.appupdate.activity;

import com.norvolor.appupdate.model.Suggestion;
import com.norvolor.appupdate.report.ReportManager;
import com.norvolor.appupdate.request.ResponseHandler;
import com.norvolor.appupdate.request.UpdateResponse;
import com.norvolor.appupdate.util.DeviceUtils;
import com.norvolor.appupdate.util.DialogHelper;

import java.util.List;

class SuggestQueryCallback extends ResponseHandler<List<Suggestion>> {
    final UpdateManager manager;
    private final String appName;

    SuggestQueryCallback(UpdateManager updateManager, String appName) {
        this.manager = updateManager;
        this.appName = appName;
    }

    @Override
    public void onSuccess(List<Suggestion> res, UpdateResponse response, Object extra) {
        boolean isEvaluation = this.manager.prefs.getBoolean("isEvaluation", false);
        boolean isSuggest = this.manager.prefs.getBoolean("issuggest", false);

        // A null list, or a user who was asked and whose suggestion was accepted, leads to no
        // action.
        if (res != null){
        	if (!isEvaluation) {
		        this.manager.dialog = DialogHelper.createSuggestDialog(this.manager.context, "(>▽<)请评价一下" + this.appName + "吧！ ", res, "不评价", "提交", this.manager.ratingListener);
		        this.manager.dialog.show();
			} else if (isEvaluation && !isSuggest) {
		        // The stored time is written by RatingClickListener; while the gap is under 7,
		        // cached reports are resent instead of showing the dialog again.
		        if (DeviceUtils.getDaysBetween(String.valueOf(System.currentTimeMillis()),this.manager.prefs.getString("time", "")) >= 7) {
		        	this.manager.dialog = DialogHelper.createSuggestDialog(this.manager.context, "(>▽<)请评价一下" + this.appName + "吧！ ", res, "不评价", "提交", this.manager.ratingListener);
			        this.manager.dialog .show();
                } else {
                    ReportManager.resendCachedReports(this.manager.context, new SuggestSubmitCallback(this));
                }
            }
        }
    }
}
