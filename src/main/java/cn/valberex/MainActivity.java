/*
 * Hosts the app. onCreate sets up tracking, image loading, toasts and the ad SDK, shows a
 * full-screen splash, and starts the update check and the remote config query. Two seconds later
 * DelayedSplashTask fades the splash, and FadeOutListener calls showMainScreen, which restores the
 * status bar and adds MainTabsFragment once. The one handler carries both the splash delay and the
 * back-press timer, whose message resets backPressed. onDestroy stops the image loader, calls a.b
 * and unregisters the updater before the superclass runs.
 */
package cn.valberex;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.valberex.api.RequestApi;
import cn.valberex.ui.MainTabsFragment;
import cn.valberex.util.ImageLoader;
import cn.valberex.util.PageTracker;
import cn.valberex.zhaixi.R;

import com.norvolor.appupdate.activity.UpdateManager;
import com.lostip.sdk.custom.a;

import org.aurora.library.views.ToastUtils;

public class MainActivity extends FragmentActivity {
    private ImageView splashImage;
    private UpdateManager updater;

    /**
     * True while a first back press on the root screen waits for a second one. It is
     * package-private because BackPressHandler clears it.
     */
    boolean backPressed = false;
    private Handler handler = new BackPressHandler(this);

    /**
     * Hides the splash view at once and runs the fade-out on it; the listener decides what
     * follows, here the switch to the main screen.
     */
    void fadeOutSplash(Animation.AnimationListener listener) {
        Animation anim = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        anim.setAnimationListener(listener);

        splashImage.setVisibility(View.GONE);
        splashImage.startAnimation(anim);
    }

    /**
     * Hands the ad SDK its app key and then this activity, in that order.
     */
    private void initSdk() {
        a.a("YOUR_LOSTIP_APP_KEY");
        a.a(this);
    }

    private void scheduleFadeOut() {
        // Keeps the splash up for two seconds: 2000 ms later DelayedSplashTask runs on this
        // handler's thread.
        handler.postDelayed(new DelayedSplashTask(this), 2000);
    }

    /**
     * Called from FadeOutListener once the fade ends, so the window leaves full screen before the
     * tabs appear.
     */
    final void showMainScreen() {
        showStatusBar();
        addMainFragment();
    }

    private void showStatusBar() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Clears only the fullscreen bit and keeps the other window flags; for example, flags
        // 0x400|0x200 become 0x200.
        lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(lp);
        // Also drops the no-limits layout, so the content is laid out within the screen again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void addMainFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // The tag lookup keeps a repeat call, for example after the framework restored the
        // fragment on recreation, from adding a second copy.
        if (fm.findFragmentByTag("MainFragment") == null) {
            MainTabsFragment mainFragment = new MainTabsFragment();

            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.main, mainFragment, "MainFragment");
            ft.commit();
            // Runs the commit now rather than later, so the fragment is attached when this method
            // returns.
            fm.executePendingTransactions();
        }
    }

    /**
     * The response goes to AdInfoCallback, which stores the share URL.
     */
    public void loadRemoteConfig(Context context) {
        RequestApi.queryAppInfo(context, new AdInfoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PageTracker.init(this);
        ImageLoader.init(getApplicationContext());
        // Toasts use the R.layout.toast view, with its message text shown in android.R.id.message.
        ToastUtils.init(getApplicationContext(), R.layout.toast, android.R.id.message);

        initSdk();

        // Full screen is for the splash only; showStatusBar clears this flag later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        splashImage = (ImageView) findViewById(R.id.iv_splash);
        // Must come after findViewById, because the delayed task fades splashImage.
        scheduleFadeOut();

        // Starts the update check, then registers UpdateCallback, which finishes this activity
        // when onStart is reported.
        updater = new UpdateManager(this, R.mipmap.icon_launcher);
        updater.checkUpdate();
        updater.addListener(new UpdateCallback(this));
        this.loadRemoteConfig(this);
    }

    @Override
    protected void onDestroy() {
        ImageLoader.clearAndStop();
        a.b(this);
        updater.unregister();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the root screen needs a second press within two seconds to exit
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Applies only when no fragment back stack entries remain; otherwise back pops a
            // fragment as usual.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // What 1, not 0: the splash task posted on this handler carries what 0.
                handler.removeMessages(1);
                // Each press restarts the two-second timer, so backPressed clears two seconds
                // after the latest press.
                handler.sendEmptyMessageDelayed(1, 2000);

                // On the first press, set the flag, show the toast and consume the event. A second
                // press inside the window falls through to the default handling.
                if (!backPressed) {
                    backPressed = true;
                    ToastUtils.show(getString(R.string.back_confirm_text));
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onResume(this);
        // The ad SDK is handed this activity again on every resume.
        a.a(this);
    }
}
