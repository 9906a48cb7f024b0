/*
 * Applies a comment page to CommentFragment. Results go to the adapter with the refresh flag the
 * request was made with. Errors go to the loading page when the list is empty and to a toast
 * otherwise.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.DateListInfo;

import org.aurora.library.views.ToastUtils;

/**
 * content: 评论加载回调
 */
class CommentLoadCallback extends Callback<DateListInfo> {

    final CommentFragment fragment;
    final boolean refresh;

    CommentLoadCallback(CommentFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Context context, DateListInfo result) {
        fragment.commentAdapter.addData(result.comments, refresh);
        fragment.hideLoadingPage();
    }

    @Override
    public void onError(Context context, ResultCode error) {
        if (error == ResultCode.NO_DATA) {
            // NO_DATA stops the pull indicator at once, before the message is shown.
            fragment.listView.onRefreshComplete();
        }
        if (fragment.commentAdapter.getCount() == 0) {
            fragment.setLoadingMessage(error.message);
        } else {
            ToastUtils.show(error.message);
        }
    }

    @Override
    public void onFinish(Context context, ResultCode error) {
        // Stops the pull indicator after either outcome.
        fragment.listView.onRefreshComplete();
    }
}
