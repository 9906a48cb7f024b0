/*
 * Handles the reply to a comment posted from CommentFragment. On success it records an analytics
 * event, shows a success toast and passes the returned comments to the fragment's adapter with the
 * refresh flag set. On error it toasts the message.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.DateListInfo;
import cn.valberex.util.PageTracker;

import org.aurora.library.views.ToastUtils;

/**
 * content: 评论发送回调
 */
class CommentSendCallback extends Callback<DateListInfo> {
    final CommentSendClickListener sendListener;

    CommentSendCallback(CommentSendClickListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void onSuccess(Context context, DateListInfo result) {
        PageTracker.trackEvent(context, "label_comment_send");
        ToastUtils.show("评论成功");
        sendListener.fragment.commentAdapter.addData(result.comments, true);
    }

    @Override
    public void onError(Context context, ResultCode error) {
        ToastUtils.show(error.message);
    }

    @Override
    public void onFinish(Context context, ResultCode error) {
        // Hides the progress that CommentSendClickListener showed before posting.
        sendListener.fragment.hideProgress();
    }
}
