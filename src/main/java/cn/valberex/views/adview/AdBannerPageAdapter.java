/*
 * Adapter for the paging banner, with LostipCustomDetail beans as items. Each bean is shown in a
 * plain ImageView whose tag holds it, and the adapter itself is every image's click listener,
 * turning a click back into the bean for the AdItemClickListener.
 */
package cn.valberex.views.adview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

import com.lostip.sdk.custom.LostipCustomDetail;

/**
 * Banner view适配器
 */
public class AdBannerPageAdapter extends
		org.aurora.library.views.banner.b<LostipCustomDetail> implements
		View.OnClickListener {

	private AdItemClickListener listener;
	private LostipCustomDetail selectedDetail;

	@Override
	public View a(Context context) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);// 设置缩放方式
		imageView.setImageResource(R.drawable.icon_cartoon_default);
		return imageView;
	}

	@Override
	public String a(int position) {
		return null;
	}

	public void setItemClickListener(AdItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void a(LostipCustomDetail bean, View view, int position) {
		// The view passed in must be an ImageView, or this cast throws ClassCastException.
		ImageView imageView = ((ImageView) view);

		// The tag is how onClick finds which bean was clicked, since one listener serves every
		// image.
		imageView.setTag(bean);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);// 设置缩放方式
		imageView.setOnClickListener(this);
		ImageLoader.display(imageView, bean.pictureUrl,
				R.drawable.icon_cartoon_default);
	}

	@Override
	public void onClick(View view) {
		if (listener != null) {
			selectedDetail = (LostipCustomDetail) view.getTag();
			listener.onDetailClick(selectedDetail);
		}
	}

}
