/*
 * Posts the detail page's comment input against the cartoon's id, with supplementary characters
 * such as emoji swapped for "**", and CommentSubmitCallback handles the reply.
 */
package cn.valberex.ui;

import android.text.TextUtils;
import android.view.View;

import cn.valberex.api.RequestApi;
import cn.valberex.util.KeyboardUtil;

/**
 * content: 评论提交
 */
class CommentSubmitClickListener implements View.OnClickListener {
    final CartoonDetailFragment detailPage;

    CommentSubmitClickListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(v);
        String commentStr = detailPage.commentInput.getText().toString();
        // The field is cleared before the emptiness check, so even input that turns out empty is
        // wiped.
        detailPage.commentInput.setText("");
        // This removes every space, not only those at the ends: "a b" is posted as "ab", and
        // all-space input becomes empty and is not sent.
        commentStr = commentStr.replaceAll(" ", "");
        if (!TextUtils.isEmpty(commentStr)) {
            //过滤表情
            commentStr = commentStr.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "**");
            detailPage.showDefaultProgress();
            RequestApi.postComment(v.getContext(), detailPage.cartoon.cartoonId, commentStr, new CommentSubmitCallback(this));
        }
    }
}
