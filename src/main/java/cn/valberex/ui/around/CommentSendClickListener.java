/*
 * Posts a new comment on the shown entry when the send button is clicked. It hides the keyboard,
 * then takes and clears the input. If anything other than spaces remains, it shows a progress
 * dialog and sends the text along with the current time.
 */
package cn.valberex.ui.around;

import android.text.TextUtils;
import android.view.View;

import cn.valberex.api.RequestApi;
import cn.valberex.util.KeyboardUtil;
import cn.valberex.zhaixi.R;

class CommentSendClickListener implements View.OnClickListener {

    final ShowDetailFragment parent;
    
    CommentSendClickListener(ShowDetailFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comment:
            {
                KeyboardUtil.hideKeyboard(v);
                
                String topicContent = parent.commentInput.getText().toString();
                // The input is cleared before the check, so whitespace-only text is discarded
                // without a request.
                parent.commentInput.setText("");
                
                // Only leading and trailing spaces are removed. "a b c" is posted as "a b c".
                String subject = topicContent.trim();
                if (!TextUtils.isEmpty(subject)) {
                    // Stored on the fragment so that CommentPostCallback can dismiss it.
                    parent.progressDialog = DialogHelper.createProgressDialog(parent.getActivity(), "正在提交评论...");
                    parent.progressDialog.show();
                    
                    RequestApi.postAroundComment(v.getContext(), parent.showBean.aroundId, subject,
                            System.currentTimeMillis(), new CommentPostCallback(this));
                }
            }
            break;
        }
    }

}
