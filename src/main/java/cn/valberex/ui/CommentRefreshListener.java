/*
 * Connects the comment list's two pull gestures to CommentFragment.loadComments for the fragment's
 * sectionId. Pull-down passes refresh true, reloading from offset 0; pull-up passes false,
 * fetching the page after the loaded comments.
 */
package cn.valberex.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * content: 评论刷新
 */
class CommentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final CommentFragment fragment;

    CommentRefreshListener(CommentFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadComments(fragment.listView.getContext(), fragment.sectionId, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadComments(fragment.listView.getContext(), fragment.sectionId, false);
    }
}
