/*
 * Handles the popular-rank page response. A non-empty list is passed to RankLoader.filterAds for
 * ad removal and refilling before delivery. A null or empty list reports NO_DATA, and request
 * errors reach the caller unchanged.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.CartoonInfo;

import java.util.List;

final class RankPopularCallback extends Callback<List<CartoonInfo>> {
    final LoadCallback callback;

    RankPopularCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Context context, ResultCode result) {
        callback.onFailure(result);
    }

    @Override
    public void onSuccess(Context context, List<CartoonInfo> result) {
        if (result != null && result.size() > 0) {
            RankLoader.filterAds(context, result, callback);
        } else {
            callback.onFailure(ResultCode.fromCode(ResultCode.NO_DATA.code));
        }
    }

    @Override public void onFinish(Context context, ResultCode result) {
    }
}
