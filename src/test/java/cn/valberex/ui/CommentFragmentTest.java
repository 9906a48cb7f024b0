/*
 * Opens the comments page of the third recommended book. A sent comment must show at the top of
 * the list. A pull down must reload the list with that comment still first and one row more than
 * before. The back button must return to the detail.
 */
package cn.valberex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import cn.valberex.App;
import cn.valberex.MainActivity;
import cn.valberex.zhaixi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {

    @Test
    public void commentsPageListsReloadsSendsAndGoesBack() throws Exception {
        MainActivity activity = App.start();
        App.clickItem((GridView) activity.findViewById(R.id.fragment_recommend_grid_up), 2);
        App.click(activity.findViewById(R.id.tv_comments_more));
        CommentFragment page = (CommentFragment) App.top(activity);
        int shown = page.commentAdapter.getCount();
        assertTrue(shown >= 2);

        page.commentInput.setText("凶手是谁");
        App.click(page.getView().findViewById(R.id.btn_comment));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("凶手是谁", page.commentAdapter.getItem(0));

        // A pull with false drags down at the top, the reload gesture; the reloaded list now
        // includes the new comment, so the count grows by one.
        App.pull(page.listView, false);
        assertEquals(shown + 1, page.commentAdapter.getCount());
        assertEquals("凶手是谁", page.commentAdapter.getItem(0));

        App.click(page.getView().findViewById(R.id.back_tag));
        assertTrue(App.top(activity) instanceof CartoonDetailFragment);
    }
}
