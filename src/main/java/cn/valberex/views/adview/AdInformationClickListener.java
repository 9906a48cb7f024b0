/*
 * On each click, sends the AdInformationView's current detail with the stored context to
 * com.lostip.sdk.custom.a.a, doing nothing while detail is null.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.view.View;

class AdInformationClickListener implements View.OnClickListener {
	final AdInformationView adView;
	final Context context;

	AdInformationClickListener(AdInformationView adView, Context context) {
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
