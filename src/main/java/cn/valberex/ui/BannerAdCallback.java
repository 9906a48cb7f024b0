/*
 * Handles the switch response for the recommend page's banner, and loads the banner through
 * AdLoadListener when the switch is on.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.SwitchInfo;

import com.lostip.sdk.custom.a;

class BannerAdCallback extends Callback<SwitchInfo> {
    final RecommendFragment owner;

    BannerAdCallback(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Context context, SwitchInfo data) {
        // Only showFlag 1 goes on. Null data or any other flag leaves the banner container as it
        // was.
        if (data != null && data.showFlag == 1) {
            // Passes 0, the size from the switch, and a listener bound to this callback.
            a.a(context, 0, data.size, new AdLoadListener(this, context));

        }
    }

    @Override
    public void onError(Context context, ResultCode result) {

    }

    @Override
    public void onFinish(Context context, ResultCode result) {
    }
}
