/*
 * Shows a single banner image. initView inflates the layout and wires the image to an
 * AdBannerClickListener, and setData loads the first detail's appIconUrl into the image, passing a
 * default drawable to ImageLoader.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.util.List;

/**
 * banner view
 */
public class AdBanner extends BaseAdView {

	private ImageView imageView;
	LostipCustomDetail bannerDetail;
	private OnClickListener clickListener;

	public AdBanner(Context context) {
		super(context);
	}

	public AdBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initView(Context context) {
		View content = LayoutInflater.from(context).inflate(
				R.layout.ad_banner_banner, this);
		imageView = (ImageView) content.findViewById(R.id.ad_banner_iv);
		clickListener = new AdBannerClickListener(this);
		imageView.setOnClickListener(clickListener);
	}

	@Override
	public void setData(List<LostipCustomDetail> details) {
		// A null or empty list leaves the image and bannerDetail as they were, and elements after
		// the first are ignored.
		if (details != null && details.size() > 0) {
			bannerDetail = details.get(0);
			ImageLoader.display(imageView, bannerDetail.appIconUrl,
					R.drawable.icon_cartoon_default);
		}
	}

}
