/*
 * Posts the text typed in CommentFragment as a comment on its sectionId after hiding the keyboard.
 * Empty input sends nothing and shows no progress, and CommentSendCallback handles the reply.
 */
package cn.valberex.ui;

import android.text.TextUtils;
import android.view.View;

import cn.valberex.api.RequestApi;
import cn.valberex.util.KeyboardUtil;

/**
 * content: 评论
 */
class CommentSendClickListener implements View.OnClickListener {

    final CommentFragment fragment;

    CommentSendClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(v);
        String commentStr = fragment.commentInput.getText().toString();
        if (!TextUtils.isEmpty(commentStr)) {
            fragment.showDefaultProgress();
            RequestApi.postComment(v.getContext(), fragment.sectionId, commentStr, new CommentSendCallback(this));
        }
    }
}
