/*
 * Forwards a click on an AdAppAView to that view's viewClickListener with its appDetail, and does
 * nothing when no listener is set.
 */
package cn.valberex.views.adview;

import android.view.View;

class AdAppAClickListener implements View.OnClickListener {
	final AdAppAView adView;

	AdAppAClickListener(AdAppAView view) {
		this.adView = view;
	}

	@Override
	public void onClick(View v) {
		if (adView.viewClickListener != null) {
			adView.viewClickListener.onViewClick(adView.appDetail);
		}
	}
}
