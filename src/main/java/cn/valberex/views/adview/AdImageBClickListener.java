/*
 * On click, passes the AdImageBView's detail and the stored context to com.lostip.sdk.custom.a.a,
 * skipping the call while detail is still null.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.view.View;

class AdImageBClickListener implements View.OnClickListener {
	final AdImageBView adView;
	final Context context;

	AdImageBClickListener(AdImageBView adView, Context context) {
		this.adView = adView;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if (adView.detail != null) {
			com.lostip.sdk.custom.a.a(context, adView.detail);
		}
	}
}
