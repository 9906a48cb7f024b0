/*
 * Callback that AdBannerPageAdapter calls with the bean of a clicked banner image.
 */
package cn.valberex.views.adview;

import com.lostip.sdk.custom.LostipCustomDetail;

/**
 * item点击监听
 */
public interface AdItemClickListener {

	public void onDetailClick(LostipCustomDetail detail);
}
