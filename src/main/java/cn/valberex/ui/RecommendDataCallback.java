/*
 * Fills the recommend page's two grids from one list of cartoons. The first six go to the upper
 * grid and the rest to the lower one, then the loading page is hidden. A null list is reported as
 * NO_DATA through onError, which shows the result's message on the loading page.
 */
package cn.valberex.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.CartoonInfo;

class RecommendDataCallback extends Callback<List<CartoonInfo>> {
    final RecommendFragment owner;

    RecommendDataCallback(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Context context, ResultCode result) {
        owner.setLoadingMessage(result.message);
    }

    @Override
    public void onSuccess(Context context, List<CartoonInfo> data) {
        if (data != null) {
            List<CartoonInfo> upData = new ArrayList<>();
            List<CartoonInfo> downData = new ArrayList<>();

            // Example: 12 items give 6 up and 6 down, while 4 items all go up and leave the lower
            // grid's list empty.
            for (int i=0;i< data.size();i++) {
                if (i < 6) {
                    // 0-5
                    upData.add(data.get(i));
                } else {
                    downData.add(data.get(i));
                }
            }
            owner.upGridAdapter.addItems(upData);
            owner.downGridAdapter.addItems(downData);
            owner.hideLoadingPage();
        } else {
            onError(context, ResultCode.NO_DATA);
        }
    }

    @Override
    public void onFinish(Context context, ResultCode result) {
    }
}
