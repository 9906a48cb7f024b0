/*
 * Handles the result of a comment page request for ShowDetailFragment. The refresh flag, passed on
 * to the adapter, records whether the request came from a pull-down or a pull-up.
 */
package cn.valberex.ui.around;

import android.content.Context;

import java.util.List;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.ContentInfo;

import org.aurora.library.views.ToastUtils;

class CommentLoadCallback extends Callback<List<ContentInfo>> {
    
    final ShowDetailFragment parent;
    
    final boolean refresh;
    
    CommentLoadCallback(ShowDetailFragment parent, boolean refresh) {
        this.parent = parent;
        this.refresh = refresh;
    }
    
    @Override
    public void onError(Context context, ResultCode code) {
        // NO_DATA stops the pull indicator here, and onFinish stops it as well.
        if (code == ResultCode.NO_DATA) {
            parent.listView.onRefreshComplete();
        }
        
        // With no comments shown, the error text goes on the loading page; otherwise the existing
        // comments stay and the text appears as a toast.
        if (parent.commentAdapter.getCount() == 0) {
            parent.setLoadingMessage(code.message);
        } else {
            ToastUtils.show(code.message);
        }
    }

    @Override
    public void onSuccess(Context context, List<ContentInfo> result) {
        parent.commentAdapter.setComments(result, refresh);
        parent.hideLoadingPage();
    }

    @Override
    public void onFinish(Context context, ResultCode result) {
        parent.listView.onRefreshComplete();
    }
    
}
