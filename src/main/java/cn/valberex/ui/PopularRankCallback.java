/*
 * Load callback for the popular ranking list in RankFragment, writing into the owner's
 * popularAdapter, listView and loading page. It mirrors CommentRankCallback except for the adapter
 * it fills.
 */
package cn.valberex.ui;

import android.content.Context;

import java.util.List;

import cn.valberex.api.ResultCode;
import cn.valberex.loader.LoadCallback;
import cn.valberex.model.CartoonInfo;
import cn.zalvovo.usercenter.download.ToastUtil;

/**
 * Appends a page of results to popularAdapter. onRefreshComplete() is called on success and on the no-data path.
 * Other failures only show their message in the loading page.
 */
class PopularRankCallback implements LoadCallback<List<CartoonInfo>> {
    final RankFragment owner;

    PopularRankCallback(RankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Context context, List<CartoonInfo> data) {
        // addItems appends, so each page grows the list. The refresh is ended before the loading
        // cover is hidden.
        owner.popularAdapter.addItems(data);
        owner.listView.onRefreshComplete();
        owner.hideLoadingPage();
    }

    @Override
    public void onFailure(ResultCode resultCode) {
        // Matching is by code, so any ResultCode carrying the NO_DATA code ends paging with a
        // toast.
        if (resultCode.code == ResultCode.NO_DATA.code) {
            ToastUtil.showToast(ResultCode.NO_DATA.message);
            owner.listView.onRefreshComplete();
        } else {
            // The text comes from the failing ResultCode itself. The list refresh is left running
            // on this path.
            owner.setLoadingMessage(resultCode.message);
        }
    }
}
