/*
 * Load callback for the comment ranking list in RankFragment. On success it appends the page to
 * the owner's commentAdapter, ends the list refresh and hides the loading page. On failure it
 * either shows a toast at the end of data or shows the error on the loading page.
 */
package cn.valberex.ui;

import android.content.Context;

import java.util.List;

import cn.valberex.api.ResultCode;
import cn.valberex.loader.LoadCallback;
import cn.valberex.model.CartoonInfo;
import cn.zalvovo.usercenter.download.ToastUtil;

/**
 * Same flow as PopularRankCallback, except that results are appended to commentAdapter.
 */
class CommentRankCallback implements LoadCallback<List<CartoonInfo>> {
    final RankFragment owner;

    CommentRankCallback(RankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Context context, List<CartoonInfo> data) {
        // addItems appends, so each successful page grows the list rather than replacing it.
        owner.commentAdapter.addItems(data);
        owner.listView.onRefreshComplete();
        owner.hideLoadingPage();
    }

    @Override
    public void onFailure(ResultCode resultCode) {
        // Any ResultCode with the NO_DATA code is treated as the end of data.
        if (resultCode.code == ResultCode.NO_DATA.code) {
            ToastUtil.showToast(ResultCode.NO_DATA.message);
            owner.listView.onRefreshComplete();
        } else {
            // On this path the list refresh is not ended; the text comes from the ResultCode
            // itself.
            owner.setLoadingMessage(resultCode.message);
        }
    }
}
