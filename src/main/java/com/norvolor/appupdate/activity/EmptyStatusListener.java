/*
 * No-op status listener that the update button registers on each click; the click listener it
 * stores is not read by any callback.
 */
package com.norvolor.appupdate.activity;

class EmptyStatusListener implements StatusListener {
    final UpdateClickListener parent;

    EmptyStatusListener(UpdateClickListener updateClickListener) {
        this.parent = updateClickListener;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void onMessage(String result) {
    }
    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }
}
