/*
 * Callback that the AdAppAView and AdBanner click listeners call with their current detail.
 */
package cn.valberex.views.adview;

import com.lostip.sdk.custom.LostipCustomDetail;

/**
 * view点击监听
 */
public interface AdViewClickListener {

	public void onViewClick(LostipCustomDetail detail);
}
