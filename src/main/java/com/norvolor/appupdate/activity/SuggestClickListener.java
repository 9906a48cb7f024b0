/*
 * Button handler that starts a suggestion query, passing a fixed name that the rating dialog title
 * shows.
 */
package com.norvolor.appupdate.activity;

import android.view.View;

class SuggestClickListener implements View.OnClickListener {
    final MainActivity activity;

    SuggestClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(final View v) {

        activity.updateManager.querySuggest("测试");

    }
}
