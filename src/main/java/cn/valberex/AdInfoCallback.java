/*
 * Stores the share URL from the remote app-info query. MainActivity.loadRemoteConfig passes an
 * instance to RequestApi.queryAppInfo, and only a non-null result is saved through PrefsUtil;
 * error and finish do nothing.
 */
package cn.valberex;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.RsUrlInfo;
import cn.valberex.util.PrefsUtil;

class AdInfoCallback extends Callback<RsUrlInfo> {
    final MainActivity activity;

    AdInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Context context, RsUrlInfo result) {
        if (result != null) {
            PrefsUtil.saveShareUrl(context, result.rsUrl);
        }
    }

    @Override public void onError(Context context, ResultCode result) {
    }

    @Override public void onFinish(Context context, ResultCode result) {
    }
}
