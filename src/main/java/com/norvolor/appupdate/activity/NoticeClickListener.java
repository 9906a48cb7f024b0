/*
 * Button handler that requests the notice count and then registers a no-op count listener.
 */
package com.norvolor.appupdate.activity;

import android.view.View;

class NoticeClickListener implements View.OnClickListener {
    final MainActivity activity;
    /**
     * One instance per click listener, so repeated clicks register it only once.
     */
    final CountListener listener = new EmptyCountListener(this);

    NoticeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NoticeManager.getInstance(this.activity).fetchNotice();
        NoticeManager.getInstance(this.activity).addListener(listener);
    }
}
