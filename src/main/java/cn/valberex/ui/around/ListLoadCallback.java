/*
 * Handles one page of nearby posts for AroundFragment. A non-empty result hides the loading page.
 * It replaces the adapter's data on refresh or when the adapter is empty, and appends otherwise. A
 * null or empty result is handled as a NO_DATA error. Load-more is enabled only when at least 12
 * posts came back.
 */
package cn.valberex.ui.around;

import android.content.Context;

import java.util.List;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;

import org.aurora.library.views.ToastUtils;

class ListLoadCallback extends Callback<List<AroundInfo>> {
    final AroundFragment panel;
    final boolean refresh;

    ListLoadCallback(AroundFragment panel, boolean refresh) {
        this.panel = panel;
        this.refresh = refresh;
    }

    @Override
    public void onError(Context context, ResultCode errorCode) {
        // With nothing on screen, the error text goes onto the loading page. Otherwise the items
        // stay and the message is shown as a toast.
        if (panel.adapter.getCount() == 0) {
            panel.setLoadingMessage(errorCode.message);
        } else {
            ToastUtils.show(errorCode.message);
        }
    }

    @Override
    public void onSuccess(Context context, List<AroundInfo> result) {
        if(result!=null && result.size()>0 ){
            panel.hideLoadingPage();
            // Refresh replaces even existing items, so a pull-down drops earlier pages; a
            // load-more into an empty list also replaces.
            if (refresh || panel.adapter.getCount()==0){
                panel.adapter.setData(result);
            }else {
                panel.adapter.appendData(result);
            }

        }else{
            // Going through onError puts NO_DATA's message on the loading page when nothing is
            // listed, or in a toast after earlier pages.
            onError(context, ResultCode.NO_DATA );
        }
        //若没有更多数据，则把No More Data隐藏掉
        panel.listView.setPullLoadEnable(null!=result && result.size()>=12);
    }

    @Override
    public void onFinish(Context context, ResultCode errorCode) {
        panel.listView.n();
        panel.listView.l();
    }
}
