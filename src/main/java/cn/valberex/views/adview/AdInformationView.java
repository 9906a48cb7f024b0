/*
 * Shows one detail as an icon, a title and a description. initView, called from the BaseAdView
 * constructor, inflates the layout and keeps the three widgets, and setData fills them from the
 * first detail's appIconUrl, appName and appDescription. Clicks on the item go straight to
 * AdInformationClickListener, not to the inherited viewClickListener.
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
 * 咨询样式view
 */
public class AdInformationView extends BaseAdView {

	private ImageView imageView;
	private TextView titleView;
	private TextView contentView;
	/**
	 * Read by AdInformationClickListener at click time, and null until setData receives a
	 * non-empty list.
	 */
	LostipCustomDetail detail;

	public AdInformationView(Context context) {
		super(context);
	}

	public AdInformationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdInformationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initView(Context context) {
		View content = LayoutInflater.from(context).inflate(
				R.layout.ad_information, this);
		View informationView = content.findViewById(R.id.ad_information);
		informationView.setOnClickListener(new AdInformationClickListener(this,
				context));
		imageView = (ImageView) content.findViewById(R.id.ad_information_iv);
		titleView = (TextView) content.findViewById(R.id.ad_information_title);
		contentView = (TextView) content
				.findViewById(R.id.ad_information_content);
	}

	@Override
	public void setData(List<LostipCustomDetail> details) {
		// A null or empty list leaves detail and all three widgets unchanged.
		if (details != null && details.size() > 0) {
			detail = details.get(0);
			titleView.setText(detail.appName);
			ImageLoader.display(imageView, detail.appIconUrl,
					R.drawable.icon_cartoon_default);
			contentView.setText(detail.appDescription);
		}
	}

}
