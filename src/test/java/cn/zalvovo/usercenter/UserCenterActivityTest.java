/*
 * Each test resets the library's singletons by reflection and builds a fresh UserCenterActivity,
 * then works on the screen on top of the content container. The click helper looks up ids only in
 * that screen and waits, type fills its fields, and texts reads the whole screen. Outcomes are
 * checked through toasts, dialogs, notifications, started intents, files in the cache folder, and
 * what Recorder is asked to open. networkThreads counts Volley's dispatcher threads, which shows
 * that reopening a list starts none.
 */
package cn.zalvovo.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.android.volley.NetworkDispatcher;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import cn.valberex.Host;
import cn.zalvovo.usercenter.controller.account.AccountManager;
import cn.zalvovo.usercenter.controller.app.AppRepository;
import cn.zalvovo.usercenter.controller.cartoon.Cartoon;
import cn.zalvovo.usercenter.controller.cartoon.CartoonCallback;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.zalvovo.usercenter.controller.collection.CollectionController;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.UserCenterTitleFragment;
import cn.zalvovo.usercenter.fragment.collection.ContainerOpenListener;
import cn.zalvovo.usercenter.fragment.collection.UserCenterCollectionFragment;
import cn.zalvovo.usercenter.fragment.login.UserCenterLoginByPhoneNumFragment;

/** The user center's jobs from UserCenterActivity, against the local server (stubs/server/usercenter.py). */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    private UserCenterActivity activity;

    /** Each test starts as a fresh process would: the user center keeps its state in singletons. */
    private static void reset(Object owner, String name, Object value) throws Exception {
        // getDeclaredField looks only at the owner's runtime class, not at its superclasses, so
        // the named field must be declared there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @Before
    public void start() throws Exception {
        // The page, the logged-in user and the cached apps are cleared, and the cartoon service
        // drops its fragment manager, so no test sees state left by another.
        reset(UserCenterManager.getInstance(), "fragment", null);
        reset(AccountManager.getInstance(), "user", null);
        reset(AppRepository.getInstance(), "cachedApps", new HashMap<Integer, Object>());
        CartoonService.getInstance().setFragmentManager(null);
        // The activity is built only after the reset, so it creates its screens from the cleared
        // singletons.
        activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        Host.settle(300);
    }

    /** The screen on top of the user center's content. */
    private View top() {
        ViewGroup content = (ViewGroup) activity.findViewById(IdRes.container_content);
        // Screens are children of the content container with the newest last, so the last child is
        // the one on top.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private void click(int id) {
        // The id is looked up only in the top screen, so a matching view on a screen beneath it is
        // never clicked.
        top().findViewById(id).performClick();
        Host.settle(1500);
    }

    private void type(int id, String text) {
        ((EditText) top().findViewById(id)).setText(text);
    }

    private List<String> texts() {
        return Host.screenTexts(activity);
    }

    @Test
    public void homeShowsFunctionsAndLoginEntry() {
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("点击登录", "我的消息", "我的收藏", "应用推荐", "设置")));
    }

    /** Fills in account and password on the screen on top and presses the button. */
    private void submit(int button, String account, String password) {
        type(IdRes.edt_account, account);
        type(IdRes.edt_pwd, password);
        click(button);
    }

    @Test
    public void loginChecksInputAndPassword() {
        // The login entry and then btn_reg lead to the screen with the account and password fields
        // that submit fills in.
        click(IdRes.txt_login);
        click(IdRes.btn_reg);
        // The checks run in order: an empty account; then a 2-character password, outside 6 to 20;
        // then a well-formed password that the server refuses.
        submit(IdRes.btn_login, "", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        submit(IdRes.btn_login, "reader", "12");
        assertEquals("密码须为6-20位字母或数字", ShadowToast.getTextOfLatestToast());
        submit(IdRes.btn_login, "reader", "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // After every refusal the login button is still on top, so a failed attempt never leaves
        // the form.
        assertTrue(top().findViewById(IdRes.btn_login) != null);
    }

    @Test
    public void loginShowsNicknameAndReturns() {
        click(IdRes.txt_login);
        click(IdRes.btn_reg);
        submit(IdRes.btn_login, "reader", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The nickname the server returns for the account is shown, and the home function list is
        // back on top.
        assertTrue(texts().contains("老读者"));
        assertTrue(top().findViewById(IdRes.home_container_user_function) != null);
    }

    @Test
    public void registerRefusesTakenAccountThenLogsIn() {
        click(IdRes.txt_login);
        click(IdRes.register_new_account);
        type(IdRes.edt_nick_name, "新人");
        submit(IdRes.btn_reg, "reader", "abc123");
        assertEquals("该账号已被注册", ShadowToast.getTextOfLatestToast());
        // The account name ends in System.nanoTime, so each run registers a name the server has
        // not seen; the saved account is then compared with it.
        String account = "fan" + System.nanoTime();
        submit(IdRes.btn_reg, account, "abc123");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts().contains("新人"));
        assertEquals(account, AccountManager.getInstance().getSavedAccount());
    }

    @Test
    public void messagesShowEmptyView() {
        click(IdRes.fun_msg);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("我的消息") && texts.contains("暂无消息"));
        // The back button belongs to the activity's title bar, not to the top screen, so it is
        // looked up from the activity.
        activity.findViewById(IdRes.title_container_back).performClick();
        Host.settle(1000);
        assertTrue(top().findViewById(IdRes.home_container_user_function) != null);
    }

    @Test
    public void titleBarFollowsQuickChangesAndJoinsAContainer() {
        // a screen opened and closed again within the 300 ms the titles slide
        top().findViewById(IdRes.fun_msg).performClick();
        activity.findViewById(IdRes.title_container_back).performClick();
        Host.settle(1000);
        assertEquals(Arrays.asList("个人中心"), Host.texts(activity.findViewById(IdRes.title_container_center)));
        // added by a transaction, the bar goes into its container and follows the next screen
        Fragment title = new UserCenterTitleFragment();
        activity.getFragmentManager().beginTransaction().add(IdRes.container_foreground, title).commit();
        Host.settle(300);
        click(IdRes.fun_msg);
        assertEquals(Arrays.asList("我的消息"), Host.texts(title.getView().findViewById(IdRes.title_container_center)));
    }

    /** The notification's title once the download has finished, and the installer it started. */
    private void assertDownloadFinished(String file) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Only the last notification posted is checked, and it must carry the finished title.
        assertEquals("下载完成", all.get(all.size() - 1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The next activity the app started must be the installer, recognised by the APK MIME
        // type.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file must exist and be non-empty in the File folder of the external
        // cache, under the name passed in.
        assertTrue(new File(activity.getExternalCacheDir(), "File/" + file).length() > 0);
    }

    @Test
    public void appRecommendationsPageAndDownload() {
        click(IdRes.fun_app_recommended);
        SuperRecyclerView list = (SuperRecyclerView) top().findViewById(IdRes.list_ad);
        // a first page of 10, then the last 2 of the tag's 12 as the list nears its end
        assertEquals(12, list.getAdapter().getItemCount());
        View row = list.getRecyclerView().getChildAt(0);
        assertEquals(Arrays.asList("阅读助手", "随时随地看漫画", "15000下载", "下载"), Host.texts(row));
        // The rating is compared with no tolerance. A BitmapDrawable icon shows that the image was
        // loaded into the row.
        assertEquals(3, ((RatingBar) row.findViewById(IdRes.ratingBar)).getRating(), 0);
        assertTrue(((ImageView) row.findViewById(IdRes.img_recommend_icon)).getDrawable() instanceof BitmapDrawable);
        row.findViewById(IdRes.btn_item_download).performClick();
        Host.settle(2000);
        assertDownloadFinished("阅读助手.apk");
    }

    @Test
    public void settingsCheckUpdateFeedbackAndAbout() throws Exception {
        click(IdRes.fun_setting);
        click(IdRes.setting_check_update);
        Host.settle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first check finds a newer version and shows a dialog. Once it is dismissed, no
        // checking text may be left on screen.
        assertEquals("更新提示", Host.texts(dialog.getWindow().getDecorView()).get(0));
        dialog.dismiss();
        assertFalse(texts().contains("正在检查更新…"));
        // installed at the server's version: the checking dialog closes with a toast
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        info.versionCode = 2;
        shadowOf(activity.getPackageManager()).installPackage(info);
        click(IdRes.setting_check_update);
        Host.settle(1000);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(IdRes.setting_feed_back);
        Host.settle(1000);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).startsWith("(>▽<)请评价一下宅系"));
        ShadowDialog.getLatestDialog().dismiss();
        click(IdRes.setting_about_us);
        assertTrue(texts().contains("关于我们"));
    }

    /** Stands for the host: records what the user center asks it to open. */
    static class Recorder implements ContainerOpenListener, CartoonCallback {
        /**
         * In call order: names of opened collections, and "id name" strings for loaded cartoons.
         */
        final List<String> opened = new ArrayList<String>();

        @Override
        public void openInContainer(int containerId, CollectionItem item) {
            opened.add(item.collectionName);
        }

        @Override
        public void onLoaded(Cartoon cartoon) {
            opened.add(cartoon.getId() + " " + cartoon.getName());
        }
    }

    @Test
    public void collectionsListPagesAndOpen() {
        // Twelve collections with ids 1 to 12 are stored directly through the controller before
        // the list opens.
        for (int i = 1; i <= 12; i++) {
            CollectionItem item = new CollectionItem();
            item.collectionId = i;
            item.collectionName = "收藏" + i;
            item.introduction = "简介" + i;
            CollectionController.saveCollection(item);
        }
        Recorder host = new Recorder();
        NavigationManager.getInstance().setCollectionListener(host);
        click(IdRes.fun_collection);
        SuperRecyclerView list = (SuperRecyclerView) top().findViewById(IdRes.user_center_collection_list);
        // 10 a page: the rest comes as the list nears its end
        assertEquals(12, list.getAdapter().getItemCount());
        // Row 1 is the second item, 收藏2. Its click must reach the listener set on
        // NavigationManager instead of opening a screen inside the library.
        list.getRecyclerView().getChildAt(1).findViewById(IdRes.collection_item_content_view).performClick();
        assertEquals(Arrays.asList("收藏2"), host.opened);
        // the host's collect button turns on whether a row went
        assertTrue(CollectionController.deleteCollection(2));
        assertEquals(null, CollectionController.queryCollection(2));
        // A second delete of id 2 finds no row and returns false.
        assertFalse(CollectionController.deleteCollection(2));
    }

    @Test
    public void searchShowsTagsAppsResultsAndDownloads() {
        Recorder host = new Recorder();
        CartoonService.getInstance().setListener(host);
        // The collections screen is opened for its title bar, where the first child of the right
        // container is the search button.
        click(IdRes.fun_collection);
        ((ViewGroup) activity.findViewById(IdRes.title_container_right)).getChildAt(0).performClick();
        Host.settle(2000);
        View search = activity.getSupportFragmentManager().findFragmentByTag("OutsideSearchFragment").getView();
        List<String> texts = Host.texts(search);
        // hot tags are the most popular cartoons, then the most installed apps
        assertEquals(Arrays.asList("搜索", "星海少年", "雨巷猫咪", "山城侦探"), texts.subList(0, 4));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("阅读助手", "12000人安装")));

        GridView tags = (GridView) search.findViewById(IdRes.outside_search_hottag);
        // Grid position 2 is 山城侦探, the third hot tag. Its result row opens through the listener as
        // id 3.
        tags.performItemClick(tags.getChildAt(2), 2, 2);
        Host.settle(2000);
        ViewGroup results = (ViewGroup) search.findViewById(IdRes.outside_search_container);
        View row = ((SuperRecyclerView) results.findViewById(IdRes.search_list)).getRecyclerView().getChildAt(0);
        assertEquals(Arrays.asList("山城侦探", "山城侦探的故事，由周默创作，每周更新。"), Host.texts(row));
        row.findViewById(IdRes.search_item_content_view).performClick();
        assertEquals(Arrays.asList("3 山城侦探"), host.opened);

        ((EditText) search.findViewById(IdRes.edt_search)).setText("猫");
        // The typed keyword is searched with the right-hand title button, and the second child of
        // the results container then lists the matching cartoons.
        search.findViewById(IdRes.title_container_right).performClick();
        Host.settle(2000);
        assertTrue(Host.texts(results.getChildAt(1)).contains("雨巷猫咪"));

        ((GridView) search.findViewById(IdRes.outside_search_recommend_app)).getChildAt(0)
                .findViewById(IdRes.outside_search_recommend_item_download).performClick();
        Host.settle(2000);
        assertDownloadFinished("阅读助手.apk");
    }

    /** The live Volley network threads. */
    private static int networkThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // NetworkDispatcher is Volley's network thread; each started RequestQueue runs its own
            // set of them.
            if (thread instanceof NetworkDispatcher && thread.isAlive()) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void listsOpenedAgainStartNoNewThreads() {
        click(IdRes.fun_app_recommended);
        // The count is taken after the list has loaded once, so any rise after reopening means
        // another queue was started.
        int threads = networkThreads();
        activity.findViewById(IdRes.title_container_back).performClick();
        Host.settle(1000);
        click(IdRes.fun_app_recommended);
        assertEquals(threads, networkThreads());
        activity.findViewById(IdRes.title_container_back).performClick();
        Host.settle(1000);
        click(IdRes.fun_collection);
        View searchButton = ((ViewGroup) activity.findViewById(IdRes.title_container_right)).getChildAt(0);
        searchButton.performClick();
        Host.settle(2000);
        // The search page is measured the same way: after its first opening, then after a back and
        // a second opening.
        threads = networkThreads();
        activity.getSupportFragmentManager().findFragmentByTag("OutsideSearchFragment").getView()
                .findViewById(IdRes.title_container_back).performClick();
        Host.settle(1000);
        searchButton.performClick();
        Host.settle(2000);
        assertEquals(threads, networkThreads());
    }

    @Test
    public void screensNothingPushesOpen() {
        // pushFragment puts a screen on top directly. This reaches screens that no button used in
        // these tests opens: phone login with its registration steps, collections with its three
        // tabs, and the API screen.
        NavigationManager.getInstance().pushFragment(activity, new UserCenterLoginByPhoneNumFragment());
        Host.settle(500);
        click(IdRes.register_new_account);
        click(IdRes.register_next);
        assertTrue(top().findViewById(IdRes.edt_nick_name) != null);
        NavigationManager.getInstance().pushFragment(activity, new UserCenterCollectionFragment());
        Host.settle(500);
        assertTrue(texts().containsAll(Arrays.asList("资讯", "图片", "视频")));
        NavigationManager.getInstance().pushFragment(activity, new UserCenterApiFragment());
        Host.settle(500);
        assertTrue(texts().contains("Api Text"));
    }
}
