/*
 * Holder for a recommended grid cell that finds the icon and title views once and then fills them
 * for each item.
 */
package cn.valberex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valberex.adapter.holder.ViewHolder;
import cn.valberex.model.CartoonInfo;
import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

public class RecommendGridHolder extends ViewHolder<CartoonInfo> {

	private ImageView icon;
	private TextView title;

	@Override
	public void initViews(View view) {
		this.icon = (ImageView) view.findViewById(R.id.item_recommend_icon);
		this.title = (TextView) view.findViewById(R.id.item_recommend_title);
	}

	@Override
	public void bindView(CartoonInfo item, View view, int position) {
		// Passes the image URL and a default drawable to ImageLoader; a null name is shown as an
		// empty title.
		ImageLoader.display(icon, item.imgUrl,
				R.drawable.icon_cartoon_default);
		title.setText((item.name == null)?"":item.name);
	}

}
