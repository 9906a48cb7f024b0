/*
 * Handles the comment-rank page response. A non-empty list goes to RankLoader.filterAds, which
 * strips the ad rows and refills them from the ad SDK before the caller sees the list. A null or
 * empty list fails with NO_DATA, and errors pass straight through.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.CartoonInfo;

import java.util.List;

final class RankCommentCallback extends Callback<List<CartoonInfo>> {
    final LoadCallback callback;

    RankCommentCallback(LoadCallback callback) {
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
