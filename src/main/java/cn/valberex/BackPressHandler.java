/*
 * Clears MainActivity's backPressed flag on each message it handles, closing the double-back exit
 * window.
 */
package cn.valberex;

import android.os.Handler;
import android.os.Message;

class BackPressHandler extends Handler {
    final MainActivity activity;

    BackPressHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.backPressed = false;
    }
}
