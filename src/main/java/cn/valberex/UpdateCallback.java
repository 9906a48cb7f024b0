package cn.valberex;

import com.norvolor.appupdate.activity.a;

class UpdateCallback implements a {
    final MainActivity activity;

    UpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the hosting activity. The other callbacks do nothing.
     */
    @Override
    public void a() {
        activity.finish();
    }

    @Override public void a(String s) {
    }

    @Override public void b() {
    }

    @Override public void c() {
    }
}
