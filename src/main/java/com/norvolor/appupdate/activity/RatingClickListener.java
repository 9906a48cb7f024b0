/*
 * Handles the rating dialog buttons by marking that the user has been asked. Tag 1 stores a zero
 * rating and a "0" suggestion ID, and tag 2 shows a thank-you toast. Both tags stamp the current
 * time and submit the stored rating.
 */
package com.norvolor.appupdate.activity;

import android.view.View;
import android.widget.Toast;

class RatingClickListener implements View.OnClickListener {
    final UpdateManager manager;

    RatingClickListener(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override
    public void onClick(View v) {
        if (this.manager.dialog != null) {
            this.manager.dialog.dismiss();
        }
        // Committed before the switch, so the asked flag is saved even for an unknown tag.
        this.manager.prefsEditor.putBoolean("isEvaluation", true);
        this.manager.prefsEditor.commit();
        switch ((Integer) v.getTag()) {
            case 1:
                this.manager.prefsEditor.putFloat("rating", 0.0f);
                this.manager.prefsEditor.putString("suggest_id", "0");
                this.manager.prefsEditor.putString("time", String.valueOf(System.currentTimeMillis()));
                this.manager.prefsEditor.commit();
                this.manager.submitRating();
                return;
            case 2:
                Toast.makeText(this.manager.context, "感谢您的评价！", Toast.LENGTH_LONG).show();
                // Here rating and suggest_id keep whatever an earlier write left, and submitRating
                // reads them back.
                this.manager.prefsEditor.putString("time", String.valueOf(System.currentTimeMillis()));
                this.manager.prefsEditor.commit();
                this.manager.submitRating();
                return;
            default:
                return;
        }
    }
}
