/*
 * Every constructor runs the abstract initView as soon as the RelativeLayout is built, and setData
 * later fills the widgets that initView made.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lostip.sdk.custom.LostipCustomDetail;

import java.util.List;

/**
 * 广告view基类
 */
public abstract class BaseAdView extends RelativeLayout {
	/**
	 * Read by AdAppAClickListener and AdBannerClickListener, which skip the call while it is null.
	 */
	public AdViewClickListener viewClickListener;

	public BaseAdView(Context context) {
		super(context);
		// initView runs before subclass field initializers, so any field it sets must have no
		// initializer, or that initializer would overwrite it.
		initView(context);
	}

	public BaseAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public BaseAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public void setViewClickListener(AdViewClickListener clickListener) {
		this.viewClickListener = clickListener;
	}

	public abstract void initView(Context context);

	public abstract void setData(List<LostipCustomDetail> details);

}
