/*
 * Robolectric tests of the main tabs against the local server's data. They cover the recommend
 * tab's two grids of six books and its ad slots, and the rank tab's pages of eight rows with ad
 * rows at fixed positions. They also cover switching between leagues. A last test checks that two
 * rank pages requested at once keep their ad rows.
 */
package cn.valberex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.valberex.App;
import cn.valberex.Host;
import cn.valberex.MainActivity;
import cn.valberex.model.CartoonInfo;
import cn.valberex.views.adview.AdBannerPageView;
import cn.valberex.zhaixi.R;

import org.aurora.library.views.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void recommendShowsTwelveBooksAndAdsAndOpensDetail() {
        MainActivity activity = App.start();
        GridView up = (GridView) activity.findViewById(R.id.fragment_recommend_grid_up);
        GridView down = (GridView) activity.findViewById(R.id.fragment_recommend_grid_down);
        // Six books per grid, twelve in all; the lower grid starts with 夜行书店.
        assertEquals(6, up.getAdapter().getCount());
        assertEquals(6, down.getAdapter().getCount());
        assertEquals("夜行书店", ((CartoonInfo) down.getAdapter().getItem(0)).name);

        ViewGroup carousel = (ViewGroup) activity.findViewById(R.id.fragment_recommend_ad_banner_container);
        assertEquals(View.VISIBLE, carousel.getVisibility());
        Banner banner = (Banner) carousel.findViewById(R.id.ad_banner);
        // The carousel holds four ad pages, and the upper and lower slots show 广告 1 and 广告 2.
        assertEquals(4, banner.getAdapter().getCount());
        assertTrue(Host.texts(activity.findViewById(R.id.fragment_recommend_ad_up_container)).contains("广告 1"));
        assertTrue(Host.texts(activity.findViewById(R.id.fragment_recommend_ad_down_container)).contains("广告 2"));

        // Clicking the first lower book opens its detail with the same title.
        App.clickItem(down, 0);
        CartoonDetailFragment detail = (CartoonDetailFragment) App.top(activity);
        assertEquals("夜行书店", ((android.widget.TextView) detail.getView().findViewById(R.id.tv_carton_title)).getText().toString());
    }

    @Test
    public void rankPagesByEightWithAdRowsAndSwitchesLeague() throws Exception {
        MainActivity activity = App.start();
        View rankTab = App.text(activity.findViewById(R.id.main_tabgroup), "排行");
        App.click(rankTab);
        assertTrue(rankTab.isSelected());
        // The rank page is tab 1 of MainTabsFragment, which itself sits in R.id.main.
        RankFragment rank = (RankFragment) ((MainTabsFragment) App.top(activity)).getTabFragment(1);
        assertEquals(8, rank.popularAdapter.getCount());
        // Row 3 of the first page is an ad row carrying the ad's app name; books fill the other
        // rows, starting with 星海少年.
        CartoonInfo ad = (CartoonInfo) rank.popularAdapter.getItem(3);
        assertEquals(1, ad.isAd);
        assertEquals("广告 1", ad.detail.appName);
        assertEquals("星海少年", ((CartoonInfo) rank.popularAdapter.getItem(0)).name);

        // A pull up loads the second page (8 to 16 rows); another pull up finds nothing more,
        // toasts and keeps 16; a pull down reloads the first 8.
        App.pull(rank.listView, true);
        assertEquals(16, rank.popularAdapter.getCount());
        App.pull(rank.listView, true);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(16, rank.popularAdapter.getCount());
        App.pull(rank.listView, false);
        assertEquals(8, rank.popularAdapter.getCount());

        // Switching to the comment league loads its own first page of eight.
        App.click(activity.findViewById(R.id.tv_rank_comment));
        assertTrue(activity.findViewById(R.id.tv_rank_comment).isSelected());
        assertEquals(8, rank.commentAdapter.getCount());

        CartoonInfo first = (CartoonInfo) rank.commentAdapter.getItem(0);
        // The ListView's adapter counts the pull-to-refresh header, so list row 1 is adapter item
        // 0.
        App.clickItem(rank.listView.getRefreshableView(), 1);
        assertEquals(first.name, ((CartoonDetailFragment) App.top(activity)).cartoon.name);
    }

    @Test
    public void rankPagesAskedTogetherKeepTheirAdRows() throws Exception {
        MainActivity activity = App.start();
        App.click(App.text(activity.findViewById(R.id.main_tabgroup), "排行"));
        RankFragment rank = (RankFragment) ((MainTabsFragment) App.top(activity)).getTabFragment(1);
        // The second popular page (its ad row 10) as a pull up asks it, and the first comment page
        // (ad row 3) by its tab, both answered before either's ads come.
        rank.loadCurrentRanking(activity);
        rank.getView().findViewById(R.id.tv_rank_comment).performClick();
        // The real sleep lets both replies arrive before the looper runs; the settle then delivers
        // them and the ads, which must land on row 10 of the popular list and row 3 of the comment
        // list.
        Thread.sleep(1500);
        Host.settle(1000);
        assertEquals(1, ((CartoonInfo) rank.popularAdapter.getItem(10)).isAd);
        assertEquals(1, ((CartoonInfo) rank.commentAdapter.getItem(3)).isAd);
    }
}
