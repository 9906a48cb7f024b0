/*
 * Fills the detail page's comment header from a comment query. A positive count is formatted into
 * the count string and the returned comments go to the comment adapter; otherwise a fixed
 * no-comments text is shown. Errors leave the header untouched.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.DateListInfo;
import cn.valberex.zhaixi.R;

/**
 * content: 评论统计回调
 */
class CommentCountCallback extends Callback<DateListInfo> {
    final CartoonDetailFragment detailPage;

    CommentCountCallback(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onSuccess(Context context, DateListInfo result) {
        if (result.count > 0) {
            detailPage.commentCountView.setText(String.format(context.getResources().getString(R.string.cartoon_comments_count), result.count));
            detailPage.commentAdapter.addData(result.comments, true);
        } else {
            detailPage.commentCountView.setText("暂无评论");
        }
    }

    @Override
    public void onError(Context context, ResultCode code) {
    }

    @Override
    public void onFinish(Context context, ResultCode code) {
    }
}
