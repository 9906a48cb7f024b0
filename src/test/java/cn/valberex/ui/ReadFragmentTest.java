/*
 * Drives the comic reader through its pager. Taps near the left and right edges turn pages, and at
 * a chapter's ends they join the neighbouring chapter's pictures to the adapter, while a tap in
 * the middle toggles the title bar. The read helper opens a chapter from the detail page. The test
 * follows one reader from chapter 2 back to 1 and on to 3, then opens chapter 5 to reach the end
 * of the book.
 */
package cn.valberex.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.valberex.App;
import cn.valberex.MainActivity;
import cn.valberex.zhaixi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadFragmentTest {

    /** Opens a chapter of 雨巷猫咪 (5 chapters of 3 pictures) from its detail page. */
    private static ReadFragment read(MainActivity activity, int section) {
        CartoonDetailFragment detail = (CartoonDetailFragment) App.top(activity);
        // The grid sits on the chapter pager's first page, so only chapters listed there can be
        // opened; section is 1-based, hence the child index section - 1.
        ViewGroup grid = (ViewGroup) ((ViewGroup) detail.chapterPager.getChildAt(0)).getChildAt(0);
        App.click(grid.getChildAt(section - 1).findViewById(R.id.tv_chapter));
        return (ReadFragment) App.top(activity);
    }

    @Test
    public void readerTurnsPagesAndLoadsNeighbourChapters() {
        MainActivity activity = App.start();
        App.clickItem((GridView) activity.findViewById(R.id.fragment_recommend_grid_up), 1);
        ReadFragment reader = read(activity, 2);
        int width = reader.readPager.getWidth();
        assertEquals(3, reader.pageAdapter.getCount());
        assertEquals("雨巷猫咪 第2话", reader.nameView.getText().toString());

        View bar = reader.getView().findViewById(R.id.title_bar_layout);
        App.tap(reader.readPager, width / 2);
        assertEquals(View.VISIBLE, bar.getVisibility());
        App.tap(reader.readPager, width / 2);
        assertEquals(View.INVISIBLE, bar.getVisibility());

        // From index 0 of chapter 2, a left-edge tap prepends chapter 1's three pictures: the
        // count goes from 3 to 6 and the reader stands at index 2, chapter 1's last page.
        App.tap(reader.readPager, 5);
        assertEquals(6, reader.pageAdapter.getCount());
        assertEquals(2, reader.readPager.getCurrentItem());
        assertEquals(1, reader.pageAdapter.getItem(0).getSectionId());
        App.swipe(reader.readPager, 5, width - 5);
        App.swipe(reader.readPager, 5, width - 5);
        assertEquals(0, reader.readPager.getCurrentItem());
        App.tap(reader.readPager, 5);
        assertEquals("已经是第一章了", ShadowToast.getTextOfLatestToast());

        // Six right-edge taps walk to the end of chapter 2 and append chapter 3, so indices 6 to 8
        // belong to section 3 and the leftward swipe lands on 6.
        for (int i = 0; i < 6; i++) {
            App.tap(reader.readPager, width - 5);
        }
        assertEquals(9, reader.pageAdapter.getCount());
        assertEquals(3, reader.pageAdapter.getItem(8).getSectionId());
        App.swipe(reader.readPager, width - 5, 5);
        assertEquals(6, reader.readPager.getCurrentItem());

        App.click(reader.getView().findViewById(R.id.back));
        reader = read(activity, 5);
        // Chapter 5 is the last. Three right-edge taps pass its three pages, and the attempt to
        // join another chapter only shows a toast, leaving the count at 3.
        App.tap(reader.readPager, width - 5);
        App.tap(reader.readPager, width - 5);
        App.tap(reader.readPager, width - 5);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(3, reader.pageAdapter.getCount());
    }
}
