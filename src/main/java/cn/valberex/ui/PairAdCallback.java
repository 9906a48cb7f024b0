/*
 * Callback of a switch request made for RecommendFragment. When the switch data allows it, it
 * calls a.a with the context, 0, 3 and a new AdPairListener that gets this callback; errors and
 * completion are ignored.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.SwitchInfo;

import com.lostip.sdk.custom.a;

class PairAdCallback extends Callback<SwitchInfo> {
    final RecommendFragment owner;

    PairAdCallback(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Context context, SwitchInfo data) {
        // Ads are fetched only when showFlag is 1. The count is fixed at 3, whatever the switch
        // data says.
        if (data != null && data.showFlag == 1) {
            // A null data object is treated like a closed switch, so nothing is fetched.
            a.a(context, 0, 3,
                    new AdPairListener(this, context));

        }
    }

    /**
     * Errors are dropped: a failed switch request shows nothing and fetches nothing.
     */
    @Override
    public void onError(Context context, ResultCode result) {

    }

    @Override
    public void onFinish(Context context, ResultCode result) {
    }
}
