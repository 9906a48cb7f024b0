/*
 * No-op notice listener that the notice button registers; both callbacks do nothing, and the click
 * listener it stores is not read.
 */
package com.norvolor.appupdate.activity;

class EmptyCountListener implements CountListener {
    final NoticeClickListener parent;

    EmptyCountListener(NoticeClickListener noticeClickListener) {
        this.parent = noticeClickListener;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onCount(int count) {
    }
}
