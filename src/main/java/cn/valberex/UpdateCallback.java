package cn.valberex;

import com.norvolor.appupdate.activity.StatusListener;

class UpdateCallback implements StatusListener {
    final MainActivity activity;

    UpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Called for a forced update: finishes the hosting activity. The other callbacks do nothing.
     */
    @Override
    public void onStart() {
        activity.finish();
    }

    @Override public void onMessage(String s) {
    }

    @Override public void onFinish() {
    }

    @Override public void onCancel() {
    }
}
