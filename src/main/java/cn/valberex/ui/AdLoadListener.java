/*
 * Handles the ad details for the recommend page's banner, reached through BannerAdCallback. The
 * list override shows the banner container and adds one view of type 1, built by AdViewFactory and
 * holding all the details.
 */
package cn.valberex.ui;

import android.content.Context;
import android.view.View;

import cn.valberex.loader.AdViewFactory;
import cn.valberex.views.adview.BaseAdView;

import com.lostip.sdk.custom.LostipCustomDetail;
import com.lostip.sdk.custom.b;

import java.util.List;

class AdLoadListener extends b<List<LostipCustomDetail>> {
    final BannerAdCallback owner;
    final Context context;

    AdLoadListener(BannerAdCallback owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void a(int code, String message) {

    }

    @Override
    public void a(List<LostipCustomDetail> data) {
        owner.owner.bannerAdContainer.setVisibility(View.VISIBLE);
        BaseAdView adView = AdViewFactory.createAdView(context, 1);
        adView.setData(data);
        // Each call adds another view, because the container is never cleared here.
        owner.owner.bannerAdContainer.addView(adView);
    }
}
