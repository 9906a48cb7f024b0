/*
 * Handles the reply to a comment posted from the cartoon detail page. Success records an analytics
 * event, toasts, and hands the returned comments to the detail page's adapter, then rewrites the
 * count header. Errors are toasted, and the progress is hidden in onFinish.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.DateListInfo;
import cn.valberex.util.PageTracker;
import cn.valberex.zhaixi.R;

import org.aurora.library.views.ToastUtils;

/**
 * content: 评论提交回调
 */
class CommentSubmitCallback extends Callback<DateListInfo> {
    final CommentSubmitClickListener submitListener;

    CommentSubmitCallback(CommentSubmitClickListener listener) {
        submitListener = listener;
    }

    @Override
    public void onSuccess(Context context, DateListInfo result) {
        PageTracker.trackEvent(context, "label_comment_send");
        ToastUtils.show("评论成功");
        submitListener.detailPage.commentAdapter.addData(result.comments, true);

        // This uses the same format string as CommentCountCallback, so the header reads the same
        // as after the initial count query.
        submitListener.detailPage.commentCountView.setText(String.format(context.getResources().getString(R.string.cartoon_comments_count), result.count));
    }

    @Override
    public void onError(Context context, ResultCode error) {
        ToastUtils.show(error.message);
    }

    @Override
    public void onFinish(Context context, ResultCode error) {
        submitListener.detailPage.hideProgress();
    }
}
