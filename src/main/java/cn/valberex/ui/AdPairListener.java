/*
 * Splits the first two ad details between the upper and lower ad containers of the PairAdCallback
 * owner's owner. Each detail goes into its own AdViewFactory view of type 3.
 */
package cn.valberex.ui;

import android.content.Context;
import android.view.View;

import cn.valberex.loader.AdViewFactory;
import cn.valberex.views.adview.BaseAdView;

import com.lostip.sdk.custom.LostipCustomDetail;
import com.lostip.sdk.custom.b;

import java.util.ArrayList;
import java.util.List;

class AdPairListener extends b<List<LostipCustomDetail>> {
    final PairAdCallback owner;
    final Context context;

    AdPairListener(PairAdCallback owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void a(int code, String message) {

    }

    @Override
    public void a(List<LostipCustomDetail> data) {
        // Both containers become visible before any detail is read.
        owner.owner.upAdContainer.setVisibility(View.VISIBLE);
        owner.owner.downAdContainer.setVisibility(View.VISIBLE);
        BaseAdView upAdView = AdViewFactory.createAdView(context, 3);
        // setData takes a list, so each detail is wrapped in a one-element list of its own.
        List<LostipCustomDetail> upDetails = new ArrayList<>();
        upDetails.add(data.get(0));
        upAdView.setData(upDetails);
        owner.owner.upAdContainer.addView(upAdView);

        BaseAdView downAdView = AdViewFactory.createAdView(context, 3);
        List<LostipCustomDetail> downDetails = new ArrayList<>();
        downDetails.add(data.get(1));
        downAdView.setData(downDetails);
        owner.owner.downAdContainer.addView(downAdView);
    }
}
