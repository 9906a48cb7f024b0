/*
 * Holder for an ad row: each bind builds an ad view from AdViewFactory, appends it to the row's
 * container and gives it the item's detail.
 */
package cn.valberex.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import cn.valberex.loader.AdViewFactory;
import cn.valberex.model.CartoonInfo;
import cn.valberex.views.adview.BaseAdView;
import cn.valberex.zhaixi.R;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.util.ArrayList;
import java.util.List;

public class AdHolder extends ViewHolder<CartoonInfo> {

	private LinearLayout adContainer;
	@Override
	public void initViews(View view) {
		adContainer = (LinearLayout) view.findViewById(R.id.ad_container);
	}

	@Override
	public void bindView(CartoonInfo item, View view, int position) {
		BaseAdView adView = AdViewFactory.createAdView(adContainer.getContext(), 5);
		adContainer.addView(adView);
		// setData takes a list, so this item's single detail is wrapped in a one-element list.
		List<LostipCustomDetail> details = new ArrayList<LostipCustomDetail>();
		details.add(item.detail);
		
		adView.setData(details);
	}

}
