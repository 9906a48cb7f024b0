/*
 * On every click, passes the AdImageAView's current detail (null until setData sets it) to
 * com.lostip.sdk.custom.a.a with the stored context.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.view.View;

class AdImageAClickListener implements View.OnClickListener {
	final AdImageAView adView;
	final Context context;

	AdImageAClickListener(AdImageAView adView, Context context) {
		this.adView = adView;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		com.lostip.sdk.custom.a.a(context, adView.detail);
	}
}
