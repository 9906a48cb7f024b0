/*
 * Test helpers that drive the app as a user would. start builds MainActivity and settles past the
 * splash, and top finds the fragment now in R.id.main. text searches the view tree for a shown
 * label. The click, item click, pull, tap and swipe helpers each inject input and then call
 * Host.settle. That lets the main looper and the background replies catch up before the caller
 * asserts.
 */
package cn.valberex;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.valberex.zhaixi.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.Robolectric;

import java.util.List;

/** Starts the app as the launcher does and works its screens as a user would, for the tests. */
public final class App {
    private App() {
    }

    /** MainActivity after the splash, with the first replies of the local server in. */
    public static MainActivity start() {
        // setup runs the activity through create, start and resume; the 3500 ms settle lets the
        // splash end and the first server replies arrive.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle(3500);
        return activity;
    }

    /** The page shown on top in R.id.main. */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walks from the end of the list, so the most recently added fragment in R.id.main wins;
        // fragments in other containers are skipped, and null comes back when none sits there.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getId() == R.id.main) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** The shown TextView under root whose text is the given one, or null. */
    public static View text(View root, String text) {
        // Depth-first with the parent before its children, returning the first match in child
        // order; isShown also checks ancestors, so nothing under a hidden view matches.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(View view) {
        // performClick returns false when the view has no click listener, so clicking a dead view
        // fails the test.
        assertTrue(view.performClick());
        Host.settle(1500);
    }

    public static void clickItem(AdapterView<?> list, int position) {
        // The row view is built fresh from the adapter, not taken from the list, and the position
        // also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Host.settle(1500);
    }

    /**
     * A finger dragged down at the top (reload) or up at the bottom (next page) of a
     * pull-to-refresh list, scrolled first to the end the pull starts from.
     */
    public static void pull(PullToRefreshBase<ListView> list, boolean up) {
        ListView rows = list.getRefreshableView();
        // For a pull up, scrolls to the last row before the footers; for a pull down, to the first
        // row after the headers. The gesture then starts at the edge the list watches.
        rows.setSelection(up ? rows.getCount() - 1 - rows.getFooterViewsCount() : rows.getHeaderViewsCount());
        Host.settle(100);
        float x = list.getWidth() / 2f;
        // Starts 10 px inside the bottom or top edge and moves 40 px per step; 15 moves give 600
        // px of travel, e.g. from 10 to 610 for a pull down.
        float from = up ? list.getHeight() - 10 : 10;
        float step = up ? -40 : 40;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 15; i++) {
            // Event times rise 20 ms per move, ending at 300 ms, with the release at 320 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, MotionEvent.ACTION_MOVE, x, from + i * step, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 320, MotionEvent.ACTION_UP, x, from + 15 * step, 0));
        Host.settle(1500);
    }

    /** A tap at x (pixels from the left) on a view. */
    public static void tap(View view, float x) {
        // Down and up share one position, so the gesture has no horizontal travel.
        swipe(view, x, x);
    }

    /** A finger put down at x and lifted at toX. */
    public static void swipe(View view, float x, float toX) {
        // Both events sit at y 100, and the release comes 50 ms after the press.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 100, 0));
        Host.settle(600);
    }
}
