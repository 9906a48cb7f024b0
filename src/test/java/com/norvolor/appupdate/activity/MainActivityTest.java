/*
 * Robolectric tests of the update SDK's jobs, each started from a button on MainActivity. start()
 * builds the activity, registers a Recorder on its update manager so listener callbacks are logged
 * in order, and sets the download directory; click() presses a button, waits and returns the
 * newest dialog. The tests cover accepting or declining the update dialog, a silent download when
 * wifi is or comes up, no newer version, the rating dialog saved in the "sdkusersuggest"
 * preferences, a failed rating cached through ReportDao and resent, the notice count, and
 * releasing the connectivity receiver. Files, notifications and started intents are read back
 * through Robolectric shadows.
 */
package com.norvolor.appupdate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.norvolor.appupdate.download.DownloadManager;
import com.norvolor.appupdate.report.DbQuery;
import com.norvolor.appupdate.report.Report;
import com.norvolor.appupdate.report.ReportDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.valberex.Host;

/** The update SDK's jobs from its demo screen, against the local server (stubs/server/update.py). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * JUnit makes a new test object per test, so each test's recorder starts with an empty event
     * list.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Added after setup(), so nothing the activity does while being created shows in the
        // events.
        activity.updateManager.addListener(recorder);
        // apk() later looks in DownloadManager.downloadPath, a static field, so this call comes
        // before any click that downloads.
        DownloadManager.getInstance().setDownloadDirectory(activity, null);
    }

    private Dialog click(int button) {
        activity.findViewById(button).performClick();
        Host.settle(2500);
        // Robolectric forgets the latest dialog between tests, so this is null only when no dialog
        // has shown in the current test.
        return ShadowDialog.getLatestDialog();
    }

    private File apk() {
        return new File(DownloadManager.downloadPath, "zhaixi_2.0.apk");
    }

    @Test
    public void acceptDownloadsWithNotificationThenInstalls() {
        Dialog dialog = click(cn.valberex.zhaixi.R.id.bt_update);
        List<String> texts = Host.texts(dialog.getWindow().getDecorView());
        assertEquals("更新提示", texts.get(0));
        assertTrue(texts.get(1).startsWith("1. 新增漫画排行榜"));
        // Only onMessage has fired at this point: showing the dialog does not report a start.
        assertEquals(Arrays.asList("message"), recorder.events);

        // The dialog's buttons are found by the view ids 4 and 3 that the trailing comments name.
        dialog.findViewById(4).performClick(); // 确定
        Host.settle(2500);
        assertFalse(dialog.isShowing());
        // Accepting downloads with a notification, unlike the wifi paths below, which
        // assertDownloadedSilently checks for none.
        assertTrue(apk().isFile());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // getNextStartedActivity removes the intent it returns, so the check below sees only the
        // second start.
        assertInstaller(shadowOf(activity).getNextStartedActivity());

        // the APK already there: the installer starts at once
        click(cn.valberex.zhaixi.R.id.bt_update).findViewById(4).performClick();
        // A second installer intent proves the click started the installer from the file already
        // downloaded.
        assertInstaller(shadowOf(activity).getNextStartedActivity());
    }

    private void assertInstaller(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The MIME type for Android packages, which the package installer handles.
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The data's path must equal the file's own path, which a file URI to the downloaded APK
        // gives.
        assertEquals(apk().getPath(), intent.getData().getPath());
    }

    private void wifiConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a connected wifi network with the shadow connectivity manager, the state the
        // SDK reads to choose a silent download.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The APK is there and no notification showed. */
    private void assertDownloadedSilently() {
        assertTrue(apk().isFile());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Zero notifications is what tells a silent download from the accepted one, which shows
        // one.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void declineOnWifiDownloadsSilently() {
        wifiConnected();
        // Declining with wifi connected still downloads, but without a notification.
        click(cn.valberex.zhaixi.R.id.bt_update).findViewById(3).performClick(); // 取消
        Host.settle(2500);
        assertDownloadedSilently();
        // The list is compared whole, so a silent download must not call onStart or onReady on the
        // listener.
        assertEquals(Arrays.asList("message", "cancel"), recorder.events);
    }

    @Test
    public void wifiComingUpDownloadsOfferedUpdateSilently() {
        // The dialog is left open without an answer before wifi comes up.
        click(cn.valberex.zhaixi.R.id.bt_update);
        // Wifi is set before the broadcast so the receiver sees a connected network when it runs.
        wifiConnected();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.settle(2500);
        assertDownloadedSilently();
    }

    @Test
    public void noNewerVersionFinishesWithoutDialog() throws Exception {
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        // Raising the installed versionCode to 2 makes the offered version no longer newer than
        // the app.
        info.versionCode = 2;
        shadowOf(activity.getPackageManager()).installPackage(info);
        click(cn.valberex.zhaixi.R.id.bt_update);
        // Only onFinish fires, and no dialog shows.
        assertEquals(Arrays.asList("finish"), recorder.events);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingIsKeptAndAccepted() {
        Dialog dialog = click(cn.valberex.zhaixi.R.id.bt_suggest);
        List<String> texts = Host.texts(dialog.getWindow().getDecorView());
        // The dialog's texts in layout order: title, the three options, then the submit and skip
        // buttons.
        assertEquals(Arrays.asList("(>▽<)请评价一下测试吧！ ", "很好用，继续加油", "漫画更新太慢", "阅读时经常卡顿", "提交", "不评价"), texts);
        ((RadioGroup) dialog.findViewById(2)).getChildAt(1).performClick();
        ((RatingBar) dialog.findViewById(10)).setRating(4);
        dialog.findViewById(4).performClick(); // 提交
        assertEquals("感谢您的评价！", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = activity.getSharedPreferences("sdkusersuggest", Context.MODE_PRIVATE);
        // Choosing the second option (child 1) is saved as suggest_id "2", and the rating as the
        // float 4, as soon as submit is pressed.
        assertEquals("2", prefs.getString("suggest_id", null));
        assertEquals(4f, prefs.getFloat("rating", 0), 0);
        Host.settle(2500);
        // issuggest turns true only after the wait, once the report has been answered.
        assertTrue(prefs.getBoolean("issuggest", false));
    }

    @Test
    public void failedRatingIsCachedAndResent() {
        // Counted before any request, to compare with the count after both sends.
        int dispatchers = volleyDispatchers();
        SharedPreferences prefs = activity.getSharedPreferences("sdkusersuggest", Context.MODE_PRIVATE);
        // The dialog is opened before the proxy is set, so only the report's request goes through
        // the dead proxy.
        Dialog dialog = click(cn.valberex.zhaixi.R.id.bt_suggest);
        // offline: the report's HTTP connection goes through a proxy that nothing serves
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        try {
            dialog.findViewById(4).performClick();
            Host.settle(2500);
        } finally {
            // Cleared in finally so later requests, including the resend below, connect directly
            // even if the click throws.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        assertFalse(prefs.getBoolean("issuggest", false));
        // The failed report is kept as one row in the report table and issuggest stays false.
        assertEquals(1, cachedReports());

        // rated less than 7 days ago: asking again resends the cache instead of showing the dialog
        click(cn.valberex.zhaixi.R.id.bt_suggest);
        assertTrue(prefs.getBoolean("issuggest", false));
        assertEquals(0, cachedReports());
        // each send's request queue has stopped once answered, failed or not
        assertEquals(dispatchers, volleyDispatchers());
    }

    private static int volleyDispatchers() {
        int count = 0;
        // The keys are the live threads, so dispatchers of a queue that was never stopped still
        // count here.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher) {
                count++;
            }
        }
        return count;
    }

    private static int cachedReports() {
        // Queries every stored Report row; the count is how many reports wait to be resent.
        return ReportDao.getInstance().queryList(new DbQuery(Report.class), Report.class).size();
    }

    @Test
    public void noticeCountReachesListener() {
        NoticeManager.getInstance(activity).addListener(recorder);
        click(cn.valberex.zhaixi.R.id.bt_notice);
        // The notice count arrives through onCount as the single event "count 2".
        assertEquals(Arrays.asList("count 2"), recorder.events);
    }

    @Test
    public void destroyReleasesNetworkReceiver() {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the application, so one left registered would outlive the
        // activity.
        assertEquals(1, shadowOf(activity.getApplication()).getReceiversForIntent(change).size());
        controller.pause().stop().destroy();
        // After destroy nothing is registered for connectivity changes.
        assertEquals(0, shadowOf(activity.getApplication()).getReceiversForIntent(change).size());
    }

    /**
     * Logs each callback of both listener types as one short string in call order, which the tests
     * compare as whole lists.
     */
    static class Recorder implements StatusListener, CountListener {
        final List<String> events = new ArrayList<String>();

        public void onMessage(String result) { events.add("message"); }
        public void onFinish() { events.add("finish"); }
        public void onCancel() { events.add("cancel"); }
        public void onStart() { events.add("start"); }
        public void onReady() { events.add("ready"); }
        public void onCount(int count) { events.add("count " + count); }
    }
}
