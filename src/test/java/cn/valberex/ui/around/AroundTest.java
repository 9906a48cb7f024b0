/*
 * Each test starts from openAroundTab. It registers MediaHost for the media authority so that
 * album queries get its fixed pictures, clears FileProvider's folder cache, builds MainActivity
 * and switches to the 晒晒 tab. The tests then act only through views: clicks must reach a listener,
 * drags are sequences of touch events, album photos are picked through the app's own bucket and
 * photo screens, and failures are forced by routing one click's requests through a proxy. Results
 * are read back as screen texts, toasts, dialog state, whether fragments are still added and, for
 * the atlas dots, drawn pixels.
 */
package cn.valberex.ui.around;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.valberex.App;
import cn.valberex.Host;
import cn.valberex.MainActivity;
import cn.valberex.zhaixi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The around tab against the local server: feed, post detail with comments, atlas, publish.
 */
@RunWith(RobolectricTestRunner.class)
public class AroundTest {

    /**
     * Rebuilt before every test. The non-static helpers find their fragments through this
     * activity's fragment manager.
     */
    private FragmentActivity activity;

    @Before
    public void openAroundTab() throws Exception {
        // MediaStore content URIs use the authority "media", so registering MediaHost there
        // answers the app's image queries with its seven pictures and records every cursor it
        // hands out.
        Robolectric.setupContentProvider(MediaHost.class, "media");
        // FileProvider keeps the camera folder in a static cache, and each test has its own folder.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist before the tab is clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(3000);
        click(App.text(activity.findViewById(R.id.main), "晒晒"));
        Host.settle(500);
    }

    @Test
    public void feedLoadsMoreReloadsAndOpensPost() {
        View feed = feed();
        assertTrue(Host.texts(feed).contains("晒晒我的书架"));
        // A post from the feed's second page is absent until the load-more entry is clicked.
        assertFalse(Host.texts(feed).contains("周末去海边画的速写"));
        click(App.text(feed, "查看更多"));
        Host.settle(1500);
        assertTrue(Host.texts(feed).contains("周末去海边画的速写"));

        // A downward drag of 250 pixels near the top pulls the list to refresh. That loads only
        // the first page again, so the second page's post is gone.
        drag(feed, 0, 250);
        Host.settle(1500);
        assertFalse(Host.texts(feed).contains("周末去海边画的速写"));

        openPost("晒晒我的书架");
        assertTrue(Host.texts(top().getView()).contains("书好多啊"));
    }

    @Test
    public void postDetailSendsCommentAndSwipesAway() {
        ShowDetailFragment detail = openPost("晒晒我的书架");
        View send = detail.getView().findViewById(R.id.btn_comment);
        EditText box = (EditText) detail.getView().findViewById(R.id.et_comment);
        // The send button follows the box: disabled while it is empty or holds only blanks,
        // enabled once it holds other text, and disabled again after a successful send clears the
        // box.
        assertFalse(send.isEnabled());
        box.setText("  ");
        assertFalse(send.isEnabled());
        box.setText("书架 真整齐");
        assertTrue(send.isEnabled());
        click(send);
        Host.settle(1500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", box.getText().toString());
        assertFalse(send.isEnabled());
        assertTrue(Host.texts(detail.getView()).contains("书架 真整齐"));

        box.setText("再来一张");
        // The failing send must show the network error and close its progress dialog.
        offline(send);
        assertEquals("网络连接错误", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A rightward drag of 250 pixels swipes the detail away. frames then keeps drawing the
        // window so the closing animation runs to its end and the fragment is removed.
        drag(detail.getView(), 250, 0);
        frames(1000);
        assertFalse(detail.isAdded());
    }

    /**
     * The test runs in native graphics mode so that drawing produces real pixels, which
     * whiteDotOnRight reads to find the selected dot.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void atlasOpensAtPictureFollowsWithDotsAndClosesOnTap() {
        ShowDetailFragment detail = openPost("晒晒我的书架");
        // byId lists the iv_show views in layout order. Clicking the parent of the second one must
        // open the atlas at index 1, with the white dot on the right.
        click((View) byId(detail.getView(), R.id.iv_show).get(1).getParent());
        Host.settle(1500);
        assertTrue(top() instanceof AtlasFragment);
        ViewPager pager = (ViewPager) top().getView().findViewById(R.id.image_detail_pager);
        View indicator = top().getView().findViewById(R.id.indicator);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(whiteDotOnRight(indicator));
        pager.setCurrentItem(0);
        assertFalse(whiteDotOnRight(indicator));

        Host.settle(500);
        // pageViews holds the adapter's page views. The first page is read once its loading view
        // is gone, so the photo has its size for the tap at its centre.
        View page = ((AtlasPagerAdapter) pager.getAdapter()).pageViews.get(0);
        View photo = page.findViewById(R.id.atlas_detail_image);
        assertEquals(View.GONE, page.findViewById(R.id.atlas_loading_rl).getVisibility());
        // A down and an up at the photo's centre make one tap. It closes the atlas and leaves the
        // post detail on top.
        touch(photo, MotionEvent.ACTION_DOWN, photo.getWidth() / 2, photo.getHeight() / 2);
        touch(photo, MotionEvent.ACTION_UP, photo.getWidth() / 2, photo.getHeight() / 2);
        Host.settle(800);
        assertTrue(top() instanceof ShowDetailFragment);
    }

    @Test
    public void publishUploadsCameraAndAlbumPhotos() throws Exception {
        PublishFragment publish = openPublish();
        AdapterView<?> grid = (AdapterView<?>) publish.getView().findViewById(R.id.gv_publish_images);
        tapAddCell(grid, "拍照");
        // The app starts the camera for a result, so the intent is taken from the shadow's record
        // of activities started for a result; no camera runs.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = (Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written into the external pictures folder under the output URI's last
        // path segment, so a file stands behind the URI when the result arrives.
        Files.copy(Paths.get("stubs/server/files/pictures/page2.png"), new File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The grid count is the number of photos plus the trailing add cell. One camera photo
        // gives 2, two album photos make 4, and deleting one leaves 3.
        assertEquals(2, grid.getCount());

        pickAlbumPhotos(grid, 2);
        assertEquals(4, grid.getCount());
        Host.settle(300);
        click(byId(grid, R.id.iv_delete_image).get(0));
        assertEquals(3, grid.getCount());

        ((EditText) publish.getView().findViewById(R.id.et_publish_content)).setText("新画的两张");
        publish.getView().findViewById(R.id.btn_publish).performClick();
        // The progress text for the first picture must be on screen right after the click, before
        // the uploads finish.
        assertTrue(Host.screenTexts(activity).contains("正在发表第1张图片..."));
        Host.settle(4000);
        assertFalse(publish.isAdded());
        assertEquals("新画的两张", Host.texts(feed()).get(0));
        List<View> pictures = byId(openPost("新画的两张").getView(), R.id.iv_show);
        assertEquals(2, pictures.size());
        // The stored image URL must point into the server's uploads, which shows the photos were
        // uploaded and not kept as local paths.
        assertTrue(((String) pictures.get(0).getTag(R.id.image_url)).startsWith("http://server.example/uploads/"));
    }

    @Test
    public void publishRefusedWithoutPhotoOrTextAndAlbumStopsAtSix() {
        PublishFragment publish = openPublish();
        AdapterView<?> grid = (AdapterView<?>) publish.getView().findViewById(R.id.gv_publish_images);
        click(publish.getView().findViewById(R.id.btn_publish));
        // With no photo, the button refuses before it looks at the text. With photos but empty
        // text, it refuses for the text.
        assertEquals("至少晒张图片吧亲", ShadowToast.getTextOfLatestToast());

        // The picks stop at six with a toast, so the grid holds six photos plus the add cell, a
        // count of 7.
        pickAlbumPhotos(grid, 7);
        assertEquals("最多选择6张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(7, grid.getCount());
        click(publish.getView().findViewById(R.id.btn_publish));
        assertEquals("写点评论吧，亲。", ShadowToast.getTextOfLatestToast());
        click(publish.getView().findViewById(R.id.btn_publish_back));
        Host.settle(300);
        assertFalse(publish.isAdded());
    }

    @Test
    public void failedUploadOrPublishShowsErrorAndPublishingAgainWorks() {
        PublishFragment publish = openPublish();
        AdapterView<?> grid = (AdapterView<?>) publish.getView().findViewById(R.id.gv_publish_images);
        View button = publish.getView().findViewById(R.id.btn_publish);
        ((EditText) publish.getView().findViewById(R.id.et_publish_content)).setText("海边的速写");
        // the camera reports a picture but wrote none, so its upload fails
        tapAddCell(grid, "拍照");
        // No file is copied behind the output URI here, unlike in
        // publishUploadsCameraAndAlbumPhotos, so the reported picture cannot be read for upload.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        click(button);
        Host.settle(1500);
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The failed camera photo is replaced by one album photo that uploads, so in the offline
        // click only the app's own requests fail.
        click(byId(grid, R.id.iv_delete_image).get(0));
        pickAlbumPhotos(grid, 1);
        offline(button);
        assertEquals("网络连接错误", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the failure the publish screen stays open with its text and photo, so the next
        // click can publish them.
        assertTrue(publish.isAdded());

        click(button);
        Host.settle(3000);
        assertFalse(publish.isAdded());
        assertEquals("海边的速写", Host.texts(feed()).get(0));
    }

    /** A click while the app's requests (not the picture upload) go through a proxy nothing serves. */
    private static void offline(View view) {
        // These system properties send the java.net HTTP connections opened during the click
        // through the given host and port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        try {
            click(view);
            Host.settle(2000);
        } finally {
            // Clearing the properties in finally restores direct connections even when the click
            // or an assertion throws, so later steps and tests reach the server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private PublishFragment openPublish() {
        click(activity.findViewById(R.id.rl_go_show));
        Host.settle(300);
        // top() is the last fragment in the manager's list, which after the click must be the
        // publish screen; otherwise the cast throws ClassCastException.
        return (PublishFragment) top();
    }

    /** Add cell, album, the one bucket, the first count photos, done. */
    private void pickAlbumPhotos(AdapterView<?> grid, int count) {
        tapAddCell(grid, "从相册中选择");
        AdapterView<?> buckets = (AdapterView<?>) top().getView().findViewById(R.id.gridview);
        // The bucket screen must list the single Camera bucket. By now every cursor MediaHost has
        // handed out must be closed.
        assertTrue(Host.texts(buckets).contains("Camera"));
        for (Cursor cursor : MediaHost.CURSORS) {
            assertTrue(cursor.isClosed());
        }
        // Opening bucket 0 shows its photos, and the first count of them are clicked in layout
        // order.
        buckets.performItemClick(buckets.getChildAt(0), 0, 0);
        Host.settle(300);
        View photos = top().getView();
        for (int i = 0; i < count; i++) {
            click(byId(photos, R.id.image).get(i));
        }
        // The done button counts the grid's photos, without its add cell, plus the new picks
        // capped at six. One camera photo and two picks give 完成(3); an empty grid and seven picks
        // give 完成(6).
        assertEquals("完成(" + (grid.getCount() - 1 + Math.min(count, 6)) + ")",
                ((TextView) photos.findViewById(R.id.bt)).getText().toString());
        click(photos.findViewById(R.id.bt));
        Host.settle(300);
    }

    private void tapAddCell(AdapterView<?> grid, String choice) {
        Host.settle(300);
        // The add cell is the grid's last item, at position count - 1.
        int last = grid.getCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, 0);
        // The add cell opens a popup window, and the choice is found by its text in the latest
        // popup's content.
        click(App.text(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), choice));
        Host.settle(300);
    }

    private ShowDetailFragment openPost(String description) {
        // The description text's parent is clicked to open the post. The cast fails if anything
        // other than ShowDetailFragment ends up on top.
        click((View) App.text(feed(), description).getParent());
        Host.settle(1500);
        return (ShowDetailFragment) top();
    }

    /** Draws the window frame by frame, as the device does, so that settling animations run. */
    private void frames(long millis) {
        View root = activity.getWindow().getDecorView();
        // A single bitmap the size of the window is reused for every frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // For 1000 ms this draws 20 times, 50 ms apart. View animations advance only while the
        // view is drawn, so without these draws the swipe-away would not finish.
        for (long t = 0; t < millis; t += 50) {
            root.draw(canvas);
            Host.settle(50);
        }
    }

    private View feed() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AroundFragment) {
                // AroundFragment is searched for among all the activity's fragments because other
                // fragments may sit above it; null means none is added.
                return fragment.getView().findViewById(android.R.id.list);
            }
        }
        return null;
    }

    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on screen. An empty list
        // makes get(-1) throw.
        return fragments.get(fragments.size() - 1);
    }

    private static boolean whiteDotOnRight(View indicator) {
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        int y = indicator.getHeight() / 2;
        // The middle row is scanned from left to right, and the first exactly white pixel is taken
        // as the selected dot. It counts as "on the right" when it lies past half the width.
        for (int x = 0; x < indicator.getWidth(); x++) {
            if (bitmap.getPixel(x, y) == Color.WHITE) {
                return x > indicator.getWidth() / 2;
            }
        }
        throw new AssertionError("no selected dot");
    }

    private static void click(View view) {
        assertNotNull(view);
        // performClick returns true only when a click listener ran, so a view that ignores clicks
        // fails here instead of silently doing nothing.
        assertTrue(view.performClick());
        Host.settle(100);
    }

    private static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<View>();
        // Unlike findViewById, this collects every match, the root included, in depth-first layout
        // order, so callers can take the n-th one.
        if (root.getId() == id) {
            out.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(byId(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the meta state is 0. The event comes from
        // MotionEvent's pool, so it is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger dragged across the view by (dx, dy) from near its top left, in steps. */
    private static void drag(View view, int dx, int dy) {
        touch(view, MotionEvent.ACTION_DOWN, 20, 20);
        // The finger moves in five steps of a fifth each, 16 ms apart. With dy 250 it passes y 70,
        // 120, 170, 220 and 270, then lifts at 270.
        for (int step = 1; step <= 5; step++) {
            Host.settle(16);
            touch(view, MotionEvent.ACTION_MOVE, 20 + dx * step / 5, 20 + dy * step / 5);
        }
        touch(view, MotionEvent.ACTION_UP, 20 + dx, 20 + dy);
    }
}
