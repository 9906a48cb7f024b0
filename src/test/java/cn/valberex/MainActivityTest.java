package cn.valberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import cn.valberex.ui.MainTabsFragment;
import cn.valberex.zhaixi.R;

import com.norvolor.appupdate.activity.UpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashThenMainTabsAndBackTwiceToLeave() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_splash).getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MainFragment"));

        Host.settle(3000);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_splash).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainFragment") instanceof MainTabsFragment);
        assertNotNull(activity.findViewById(R.id.title_bar));

        pressBack(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainUpdateLeavesTheAppRunningForcedUpdateClosesIt() throws Exception {
        MainActivity activity = App.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("更新提示"));
        App.click(dialog.getWindow().getDecorView().findViewWithTag(1));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The server offers no forced update, so the SDK's flag is set on the next offer.
        Field field = MainActivity.class.getDeclaredField("updater");
        field.setAccessible(true);
        UpdateManager updater = (UpdateManager) field.get(activity);
        updater.checkUpdate();
        Host.settle(2500);
        Field force = UpdateManager.class.getDeclaredField("forceUpdate");
        force.setAccessible(true);
        force.setBoolean(updater, true);
        App.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1));
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.settle(200);
    }
}
