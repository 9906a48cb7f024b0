/*
 * Robolectric tests of CartoonDetailFragment against the local server's data, opened by clicking a
 * book in the upper recommend grid. One test checks the header fields, the chapter tabs, the jump
 * to a chapter and the read button. The other toggles the collection twice, follows the share
 * chooser, and posts a blank comment and then a real one.
 */
package cn.valberex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.valberex.App;
import cn.valberex.Host;
import cn.valberex.MainActivity;
import cn.valberex.zhaixi.R;
import cn.zalvovo.usercenter.controller.collection.CollectionController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartoonDetailTest {

    /** The detail of the first recommended book (星海少年: 45 chapters). */
    private static CartoonDetailFragment openFirstBook(MainActivity activity) {
        // Item 0 of the upper grid is taken to be 星海少年 with 45 chapters; after the item click
        // settles, the detail is the top fragment in R.id.main.
        App.clickItem((GridView) activity.findViewById(R.id.fragment_recommend_grid_up), 0);
        return (CartoonDetailFragment) App.top(activity);
    }

    @Test
    public void detailShowsBookAndChapterPagesAndOpensReader() {
        MainActivity activity = App.start();
        CartoonDetailFragment detail = openFirstBook(activity);
        assertEquals("星海少年", detail.cartoon.name);
        assertEquals("作者: 林远", detail.authorView.getText().toString());
        assertEquals("人气: 94269", detail.leagueView.getText().toString());
        // Only the shape of the count is checked, e.g. 评论(12), because the count varies.
        assertTrue(detail.commentCountView.getText().toString().matches("评论\\(\\d+\\)"));
        assertTrue(detail.commentAdapter.getCount() >= 3);

        // Two chapter pages; child 2 of the tab container is the last tab, 41~45, and clicking it
        // selects page 1 and marks the tab selected.
        assertEquals(2, detail.chapterPager.getAdapter().getCount());
        TextView lastTab = (TextView) detail.chapterContainer.getChildAt(2);
        assertEquals("41~45", lastTab.getText().toString());
        App.click(lastTab);
        assertEquals(1, detail.chapterPager.getCurrentItem());
        assertTrue(lastTab.isSelected());

        // Page 1's view holds the chapter list as its first child; row 2 there reads 43, so rows
        // count up from 41.
        ViewGroup lastPage = (ViewGroup) ((ViewGroup) detail.chapterPager.getChildAt(1)).getChildAt(0);
        TextView chapter = (TextView) lastPage.getChildAt(2).findViewById(R.id.tv_chapter);
        assertEquals("43", chapter.getText().toString());
        App.click(chapter);
        // The reader gets the chapter number as read_section_id; its back button returns to the
        // detail.
        assertEquals(43, App.top(activity).getArguments().getInt("read_section_id"));
        App.click(App.top(activity).getView().findViewById(R.id.back));

        // The read button opens the reader at chapter 1.
        App.click(detail.readButton);
        assertTrue(App.top(activity) instanceof ReadFragment);
        assertEquals(1, App.top(activity).getArguments().getInt("read_section_id"));
    }

    @Test
    public void detailCollectsSharesAndPostsComments() {
        MainActivity activity = App.start();
        CartoonDetailFragment detail = openFirstBook(activity);
        View root = detail.getView();
        String count = detail.commentCountView.getText().toString();
        int comments = Integer.parseInt(count.replaceAll("\\D", ""));

        // The starting state is read first, so the check holds whether or not book 1 was already
        // collected; the second click must restore it.
        boolean collected = CollectionController.queryCollection(1) != null;
        App.click(root.findViewById(R.id.iv_collect));
        assertEquals(!collected, CollectionController.queryCollection(1) != null);
        App.click(root.findViewById(R.id.iv_collect));
        assertEquals(collected, CollectionController.queryCollection(1) != null);

        App.click(root.findViewById(R.id.iv_share));
        // The share goes through a chooser whose EXTRA_INTENT carries text ending in the share
        // link.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://server.example/share/zhaixi.html"));

        // A blank comment shows no toast and leaves the count unchanged.
        detail.commentInput.setText("   ");
        App.click(root.findViewById(R.id.btn_comment));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(count, detail.commentCountView.getText().toString());

        // Spaces are removed before sending: the comment becomes 追更中 at the top of the list, the
        // input no longer shows the typed text, and the count rises by one, e.g. 评论(12) to 评论(13).
        detail.commentInput.setText("追更 中");
        App.click(root.findViewById(R.id.btn_comment));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("评论(" + (comments + 1) + ")", detail.commentCountView.getText().toString());
        assertEquals("追更中", detail.commentAdapter.getItem(0));
        assertFalse(Host.texts(root).contains("追更 中"));

        // The more-comments link opens CommentFragment on top.
        App.click(root.findViewById(R.id.tv_comments_more));
        assertTrue(App.top(activity) instanceof CommentFragment);
    }
}
