/*
 * Robolectric tests of RecycleActivity's pager. The first page starts pending, with a running
 * ArcLoadingDrawable spinner, while the second page already shows its text. Idling the main looper
 * for five seconds runs the activity's delayed posts. After that the first page turns ready,
 * showing its text, and its spinner stops. Without the idle both pages stay in their initial
 * state.
 */
package cn.privaren.pagerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecycleActivityTest {

    /**
     * Page 0 is pending while page 1 already reads aaa; after the idle, page 0 shows bbb.
     */
    @Test
    public void pendingPageSpinsThenTurnsReady() {
        RecycleActivity activity = Robolectric.setupActivity(RecycleActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(ViewIds.list_string);
        View first = pager.getChildAt(0);
        ImageView spinner = (ImageView) first.findViewById(ViewIds.img_loading);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertTrue(((ArcLoadingDrawable) spinner.getDrawable()).isRunning());
        assertEquals("aaa", ((TextView) pager.getChildAt(1).findViewById(ViewIds.txt_content)).getText().toString());

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        TextView text = (TextView) pager.getChildAt(0).findViewById(ViewIds.txt_content);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("bbb", text.getText().toString());
    }

    @Test
    public void pagesReplacedWhenReadyStopTheirSpinners() {
        // The drawable is held before the idle, so the assertion checks that same drawable after
        // its page is replaced.
        RecycleActivity activity = Robolectric.setupActivity(RecycleActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(ViewIds.list_string);
        ImageView spinner = (ImageView) pager.getChildAt(0).findViewById(ViewIds.img_loading);
        ArcLoadingDrawable drawable = (ArcLoadingDrawable) spinner.getDrawable();

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertFalse(drawable.isRunning());
    }
}
