/*
 * Completes a comment post started by CommentSendClickListener. It reaches the detail fragment
 * through parent.parent to dismiss its progress dialog and update its comment list.
 */
package cn.valberex.ui.around;

import android.content.Context;

import java.util.List;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.ContentInfo;

import org.aurora.library.views.ToastUtils;

class CommentPostCallback extends Callback<List<ContentInfo>> {
    
    final CommentSendClickListener parent;
    
    CommentPostCallback(CommentSendClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onError(Context context, ResultCode result) {
        parent.parent.progressDialog.dismiss();
        ToastUtils.show(result.message);
    }

    @Override
    public void onSuccess(Context context, List<ContentInfo> result) {
        // onSuccess and onError dismiss the progress dialog.
        if (parent.parent.progressDialog != null && parent.parent.progressDialog.isShowing()) {
            parent.parent.progressDialog.dismiss();
        }
        
        ToastUtils.show("评论成功");
        // The returned list goes to the adapter with the refresh flag set to true, the same flag a
        // pull-down reload passes.
        parent.parent.commentAdapter.setComments(result, true);
    }

    @Override
    public void onFinish(Context context, ResultCode result) {
        
    }
    
}
