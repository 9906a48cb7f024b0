/*
 * Robolectric tests that drive UserCenterActivity through its own views and check which screens
 * end up in its containers and fragment manager. Each test gets a fresh activity from start(),
 * which first clears the page held by UserCenterManager and the fragment manager held by
 * CartoonService, because both live in singletons that outlast an activity. The controller field
 * is read again on every lookup, so top() and openSearch follow the activity after a recreate or
 * rebuild. Every click is followed by Host.settle before the views are read. The last test reads a
 * JSON reply into AppInfo through JsonMapper with no activity involved.
 */
package cn.zalvovo.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import cn.valberex.Host;
import cn.zalvovo.usercenter.controller.app.AppInfo;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.login.UserCenterLoginFragment;
import cn.zalvovo.usercenter.fragment.login.UserCenterRegisterFragment;
import cn.zalvovo.usercenter.net.JsonMapper;

/** The user center's start, navigation, search service and reply reading, from UserCenterActivity. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterCoreTest {

    /**
     * Replaced during a test by recreate() and by a rebuilt activity, so helpers must go through
     * controller.get() rather than keep an activity.
     */
    private ActivityController<UserCenterActivity> controller;

    @Before
    public void start() throws Exception {
        // a new process: the user center keeps its page and the search's manager in singletons
        Field page = UserCenterManager.class.getDeclaredField("fragment");
        // The field is reached by reflection, so renaming it in UserCenterManager makes every test
        // fail here with NoSuchFieldException.
        page.setAccessible(true);
        page.set(UserCenterManager.getInstance(), null);
        // Without these two resets, a test would start with whatever the previous test's destroyed
        // activity left in the singletons.
        CartoonService.getInstance().setFragmentManager(null);
        // setup() runs create, start, resume and makes the activity visible, so the home screen is
        // built before any click.
        controller = Robolectric.buildActivity(UserCenterActivity.class).setup();
        Host.settle(300);
    }

    /** The screen on top of the user center's content. */
    private View top() {
        // The last child is the one added most recently and drawn over the rest; with an empty
        // container getChildAt(-1) returns null and the caller's findViewById throws.
        ViewGroup content = (ViewGroup) controller.get().findViewById(IdRes.container_content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void rotatedCenterShowsOnceAtHome() {
        // A messages screen is pushed over home first, so the recreate happens with more than home
        // showing.
        top().findViewById(IdRes.fun_msg).performClick();
        Host.settle(1000);
        controller.recreate();
        Host.settle(1000);
        UserCenterActivity activity = controller.get();
        // Exactly one child in each container: the center was not attached twice after the rebuild
        // and only the home screen is left in the content.
        assertEquals(1, ((ViewGroup) activity.findViewById(IdRes.container_user_center)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(IdRes.container_content)).getChildCount());
        // Clicking favourites on that single screen proves it is a working home screen, not a
        // leftover copy.
        top().findViewById(IdRes.fun_collection).performClick();
        Host.settle(1000);
        assertTrue(top().findViewById(IdRes.user_center_collection_list) != null);
    }

    /** Favourites, then its title's "搜索"; returns how many search screens the activity has. */
    private int openSearch(boolean fromHome) {
        // False means the caller is already on favourites, so only the title's button is pressed.
        if (fromHome) {
            top().findViewById(IdRes.fun_collection).performClick();
            Host.settle(1000);
        }
        ((ViewGroup) controller.get().findViewById(IdRes.title_container_right)).getChildAt(0).performClick();
        Host.settle(1500);
        int shown = 0;
        // Counts added fragments tagged OutsideSearchFragment; one open search gives 1, a stacked
        // duplicate gives 2.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            shown += "OutsideSearchFragment".equals(fragment.getTag()) && fragment.isAdded() ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void searchOpensInCenterOpenedAgainAndOnlyOnce() {
        assertEquals(1, openSearch(true));
        controller.pause().stop().destroy();
        // Unlike start(), no singleton reset happens here, so the second activity must cope with
        // what the destroyed one left behind.
        controller = Robolectric.buildActivity(UserCenterActivity.class).setup();
        Host.settle(300);
        assertEquals(1, openSearch(true));
        // Pressing search again while it is already showing must not add a second search fragment.
        assertEquals(1, openSearch(false));
    }

    @Test
    public void backWalksLoginScreensPushedOnEmptyStack() {
        NavigationManager navigation = NavigationManager.getInstance();
        // The framework fragment manager, not the support one used by openSearch, is handed to
        // NavigationManager before pushing.
        navigation.setFragmentManager(controller.get().getFragmentManager());
        navigation.pushFragmentToTag(controller.get(), new UserCenterLoginFragment(), "User_login");
        // Both screens use the same tag, pushed one after the other onto a stack that held
        // nothing.
        navigation.pushFragmentToTag(controller.get(), new UserCenterRegisterFragment(), "User_login");
        Host.settle(1000);
        controller.get().onBackPressed();
        Host.settle(1000);
        // Back must pop only the last pushed screen and not fall through to finishing the
        // activity.
        assertFalse(controller.get().isFinishing());
        assertTrue(top().findViewById(IdRes.register_new_account) != null);
    }

    @Test
    public void replyWithNullAndFractionReads() throws Exception {
        AppInfo app = new AppInfo();
        // app_desc is JSON null and app_star has a fraction, the two cases this reply checks.
        JsonMapper.fromJson(app, new JSONObject("{\"app_name\":\"阅读助手\",\"app_desc\":null,\"app_star\":3.5}"));
        assertEquals("阅读助手", app.getName());
        // JSON null must become Java null, not the text "null" that JSONObject.NULL gives when
        // read as a string.
        assertEquals(null, app.getDesc());
        // getStar is compared with an int, so 3.5 is expected to read as 3 with its fraction
        // dropped rather than fail the mapping.
        assertEquals(3, app.getStar());
    }
}
