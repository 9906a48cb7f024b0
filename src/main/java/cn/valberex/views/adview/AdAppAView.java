/*
 * Shows one app entry. initView, called from the BaseAdView constructor, inflates the layout into
 * this view and keeps its icon, title and description widgets, and setData fills them from the
 * first detail in the list. Clicks on the whole layout go to an AdAppAClickListener, which reads
 * appDetail and the inherited viewClickListener when each click happens, so both can change after
 * construction.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.util.List;

/**
 * 广告软件样式A
 */
public class AdAppAView extends BaseAdView {

	private ImageView iconView;
	private TextView titleView;
	private TextView contentView;
	private Button downloadButton;
	/**
	 * Package-private so AdAppAClickListener can read it. It stays null until setData gets a
	 * non-empty list, so until then the listener receives null.
	 */
	LostipCustomDetail appDetail;
	private OnClickListener clickListener;

	public AdAppAView(Context context) {
		super(context);
	}

	public AdAppAView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdAppAView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initView(Context context) {
		View content = LayoutInflater.from(context).inflate(R.layout.ad_app_a,
				this);
		View appLayout = content.findViewById(R.id.ad_app_a);
		clickListener = new AdAppAClickListener(this);
		appLayout.setOnClickListener(clickListener);
		iconView = (ImageView) content.findViewById(R.id.ad_app_a_iv);
		titleView = (TextView) content.findViewById(R.id.ad_app_a_title);
		contentView = (TextView) content.findViewById(R.id.ad_app_a_content);
		downloadButton = (Button) content.findViewById(R.id.ad_app_a_download);
	}

	@Override
	public void setData(List<LostipCustomDetail> details) {
		if (details != null && details.size() > 0) {
			appDetail = details.get(0);
			titleView.setText(appDetail.appName);
			ImageLoader.display(iconView, appDetail.appIconUrl,
					R.drawable.ic_back_normal);
			contentView.setText(appDetail.appDescription);
		}
	}

}
