/*
 * Shows one detail as a title with an image. initView, called from the BaseAdView constructor,
 * inflates the layout and hooks an AdImageBClickListener to its root, and setData fills the title
 * from appName and the image from appIconUrl rather than pictureUrl.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.util.List;

/**
 * 广告样式image_b
 */
public class AdImageBView extends BaseAdView {

	private TextView titleView;
	private ImageView imageView;
	/**
	 * Null until setData gets a non-empty list, and AdImageBClickListener ignores clicks until
	 * then.
	 */
	LostipCustomDetail detail;

	public AdImageBView(Context context) {
		super(context);
	}

	public AdImageBView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdImageBView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initView(Context context) {
		View content = LayoutInflater.from(context).inflate(
				R.layout.ad_image_b, this);
		content.findViewById(R.id.ad_image_b).setOnClickListener(
				new AdImageBClickListener(this, context));
		titleView = (TextView) content.findViewById(R.id.ad_image_b_tv);
		imageView = (ImageView) content.findViewById(R.id.ad_image_b_iv);
	}

	@Override
	public void setData(List<LostipCustomDetail> details) {
		// Extra list elements are ignored, and an empty or null list keeps the earlier detail.
		if (details != null && details.size() > 0) {
			detail = details.get(0);
			titleView.setText(detail.appName);
			ImageLoader.display(imageView, detail.appIconUrl,
					R.drawable.icon_cartoon_default);
		}
	}

}
