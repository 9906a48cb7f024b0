/*
 * Checks the user center as a tab of MainActivity. It must come back at its home after each back,
 * a book collected on its detail page must be listed among the collections and open the same
 * detail again, and a hot tag on the search page must lead to a detail. Before each test, the
 * library's page singleton is cleared by reflection, so every test builds that page anew instead
 * of finding one left from an earlier test.
 */
package cn.valberex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import cn.valberex.App;
import cn.valberex.Host;
import cn.valberex.MainActivity;
import cn.valberex.zhaixi.R;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.UserCenterManager;
import cn.zalvovo.usercenter.controller.collection.CollectionController;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTabTest {

    @Before
    public void newProcess() throws Exception {
        // The library keeps its page in a singleton; a new process starts without one.
        Field page = UserCenterManager.class.getDeclaredField("fragment");
        page.setAccessible(true);
        page.set(UserCenterManager.getInstance(), null);
    }

    @Test
    public void userCenterShowsAgainAfterBack() {
        MainActivity activity = App.start();
        List<String> home = Arrays.asList("点击登录", "我的消息", "我的收藏", "应用推荐", "设置");
        // Each of three rounds opens the tab, goes to the login screen and presses back. A page
        // left on its login screen must still show its home entries on the next visit.
        for (int open = 0; open < 3; open++) {
            App.click(activity.findViewById(R.id.user_center_tag));
            List<String> texts = Host.texts(activity.findViewById(R.id.layout_user_container));
            assertTrue(texts.toString(), texts.containsAll(home));
            App.click(activity.findViewById(IdRes.txt_login));
            activity.onBackPressed();
            Host.settle(500);
        }
        App.click(activity.findViewById(R.id.user_center_tag));
        View center = activity.findViewById(R.id.layout_user_container);
        // Settings is opened from home to check that a sub screen shows its entries before its
        // back button returns home.
        App.click(center.findViewById(IdRes.fun_setting));
        assertTrue(Host.texts(center).containsAll(Arrays.asList("检查更新", "关于我们")));
        App.click(center.findViewById(IdRes.title_container_back));
        // the login screen opened on every visit: its back leads home, where the title bar has none
        App.click(center.findViewById(IdRes.txt_login));
        App.click(center.findViewById(IdRes.title_container_back));
        assertFalse(center.findViewById(IdRes.title_container_back).isShown());
        assertTrue(Host.texts(center).containsAll(home));
    }

    @Test
    public void collectedBookShowsInUserCenterAndOpensDetail() throws Exception {
        MainActivity activity = App.start();
        // Every stored collection is deleted first, so the list's first row is the book collected
        // below rather than one left from an earlier run.
        for (CollectionItem item : CollectionController.queryAllCollection(0, 100)) {
            CollectionController.deleteCollection(item.collectionId);
        }
        // Item 1 of the upper recommend grid opens the book whose name and author are checked at
        // the end of the test.
        App.clickItem((GridView) activity.findViewById(R.id.fragment_recommend_grid_up), 1);
        App.click(activity.findViewById(R.id.iv_collect));
        App.click(activity.findViewById(R.id.back));

        App.click(activity.findViewById(R.id.user_center_tag));
        assertTrue(App.top(activity) instanceof UserCenterFragment);
        View center = activity.findViewById(R.id.layout_user_container);
        assertTrue(Host.texts(center).contains("我的收藏"));
        App.click(center.findViewById(IdRes.fun_collection));
        RecyclerView list = ((SuperRecyclerView) center.findViewById(IdRes.user_center_collection_list)).getRecyclerView();
        App.click(list.getChildAt(0).findViewById(IdRes.collection_item_content_view));
        CartoonDetailFragment detail = (CartoonDetailFragment) App.top(activity);
        assertEquals("雨巷猫咪", detail.cartoon.name);
        assertEquals("作者: 苏晴", detail.authorView.getText().toString());
    }

    @Test
    public void searchButtonShowsSearchWhosePickOpensDetail() {
        MainActivity activity = App.start();
        App.click(activity.findViewById(R.id.search_tag));
        View search = activity.getSupportFragmentManager().findFragmentByTag("OutsideSearchFragment").getView();
        GridView tags = (GridView) search.findViewById(IdRes.outside_search_hottag);
        // performItemClick calls the grid's item listener directly with position 2 and id 2,
        // without any touch events, and that starts the search whose first result row is clicked.
        tags.performItemClick(tags.getChildAt(2), 2, 2);
        Host.settle(2000);
        RecyclerView results = ((SuperRecyclerView) search.findViewById(IdRes.search_list)).getRecyclerView();
        App.click(results.getChildAt(0).findViewById(IdRes.search_item_content_view));
        CartoonDetailFragment detail = (CartoonDetailFragment) App.top(activity);
        assertEquals("山城侦探", detail.cartoon.name);
        assertEquals("人气: 82807", detail.leagueView.getText().toString());
    }
}
