/*
 * Passes a clicked banner detail to com.lostip.sdk.custom.a.a, together with the context of the
 * content view given at construction.
 */
package cn.valberex.views.adview;

import android.view.View;

import com.lostip.sdk.custom.LostipCustomDetail;

class AdBannerPageDetailListener implements AdItemClickListener {
	final AdBannerPageView adView;
	final View view;

	AdBannerPageDetailListener(AdBannerPageView bannerPageView, View content) {
		this.adView = bannerPageView;
		this.view = content;
	}

	@Override
	public void onDetailClick(LostipCustomDetail detail) {
		com.lostip.sdk.custom.a.a(view.getContext(), detail);
	}

}
