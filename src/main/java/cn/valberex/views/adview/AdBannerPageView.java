/*
 * Hosts a paging Banner. initView, run from the BaseAdView constructor, inflates the layout, and
 * initBanner sizes the Banner and attaches an AdBannerPageAdapter whose clicks go to an
 * AdBannerPageDetailListener. setData hands the whole list to the adapter and then calls
 * startAutoPlay, so it relies on initView having set adapter.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valberex.util.ScreenUtil;
import cn.valberex.zhaixi.R;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.util.List;

import org.aurora.library.views.banner.Banner;

/**
 * banner view
 */
public class AdBannerPageView extends BaseAdView {

	private Banner banner;
	private AdBannerPageAdapter adapter;

	public AdBannerPageView(Context context) {
		super(context);
	}

	public AdBannerPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdBannerPageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initBanner(View content) {
		banner = (Banner) content.findViewById(R.id.ad_banner);
		int width = ScreenUtil.getScreenSize(content.getContext())[0];
		// Height is two fifths of the width, rounded down by integer division: a width of 1080
		// gives 2160 / 5 = 432.
		int height = width * 2 / 5;
		LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,
				height);
		banner.setLayoutParams(layoutParams);
		adapter = new AdBannerPageAdapter();
		adapter.setItemClickListener(new AdBannerPageDetailListener(this,
				content));
		banner.setAdapter(adapter);
	}

	public void startAutoPlay() {
		if (banner != null) {
			banner.a();
		}
	}

	@Override
	public void initView(Context context) {
		View content = LayoutInflater.from(context).inflate(
				R.layout.ad_banner_page, this);
		initBanner(content);
	}

	@Override
	public void setData(List<LostipCustomDetail> details) {
		adapter.a(details);
		startAutoPlay();
	}

}
