/*
 * Turns pulls on the comment list into comment loads. A pull-down reloads from the start with
 * refresh true; a pull-up asks for the next page after the comments already shown.
 */
package cn.valberex.ui.around;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class ShowDetailRefreshListener implements OnRefreshListener2<ListView> {

    final ShowDetailFragment parent;
    
    ShowDetailRefreshListener(ShowDetailFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        parent.loadComments(parent.listView.getContext(), parent.showBean.aroundId, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        parent.loadComments(parent.listView.getContext(), parent.showBean.aroundId, false);
    }

}
