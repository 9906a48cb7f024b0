/*
 * Robolectric tests of MainActivity's start flow. They cover the splash, the switch to
 * MainTabsFragment, and the exit on a second Back press. They also cover the update dialog, whose
 * heading depends on the installed version code.
 */
package cn.valberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;

import cn.valberex.ui.MainTabsFragment;
import cn.valberex.zhaixi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashThenMainTabsAndBackTwiceToLeave() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Right after setup the splash shows and no main fragment exists yet.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_splash).getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MainFragment"));
        // A Back press during the splash only prompts; the main screen still follows.
        pressBack(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());

        // 3000 ms of settling carries the activity past the splash.
        Host.settle(3000);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_splash).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainFragment") instanceof MainTabsFragment);
        assertNotNull(activity.findViewById(R.id.title_bar));

        pressBack(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first Back only toasts; the second, coming within a short time, finishes the
        // activity.
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainUpdateLeavesTheAppRunningForcedUpdateClosesIt() throws Exception {
        MainActivity activity = App.start();
        // App.start has already settled, so the update check has answered and its dialog is the
        // latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("更新提示"));
        // The button with tag 1 dismisses a plain update dialog without finishing the activity.
        App.click(dialog.getWindow().getDecorView().findViewWithTag(1));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // An install older than the server's minimum version gets a forced update.
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        info.versionCode = 0;
        // Reinstalling the package info with versionCode 0 makes the next start report the older
        // install, and its dialog becomes the latest.
        shadowOf(activity.getPackageManager()).installPackage(info);
        MainActivity old = App.start();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("重要更新"));
        App.click(dialog.getWindow().getDecorView().findViewWithTag(1));
        assertTrue(old.isFinishing());
    }

    /**
     * Sends a full down and up pair, as a hardware key does, then settles 200 ms so the toast can
     * post.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.settle(200);
    }
}
