/*
 * Holds the views of one app row and fills them from an AppInfo: icon through the adapter's image
 * loader, name, description, star rating, download count and a download button. Each bind replaces
 * the button's click listener with one built from this row's name, download URL and icon URL.
 */
package cn.zalvovo.usercenter.fragment.ad;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.app.AppInfo;
import cn.zalvovo.usercenter.netroid.image.NetworkImageView;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;

class AppViewHolder extends BaseSwipeAdapter.BaseSwipeableViewHolder {

	final AppListAdapter adapter;
	private View contentView;
	private NetworkImageView iconView;
	private TextView titleView;
	private TextView descView;
	private RatingBar ratingBar;
	private TextView downloadTimeView;
	private Button downloadButton;

	public AppViewHolder(AppListAdapter adapter, View itemView) {
		super(itemView);

		this.adapter = adapter;
		contentView = itemView;

		iconView = (NetworkImageView) itemView
				.findViewById(IdRes.img_recommend_icon);
		titleView = (TextView) itemView.findViewById(IdRes.txt_item_title);
		descView = (TextView) itemView.findViewById(IdRes.txt_item_content);
		ratingBar = (RatingBar) itemView.findViewById(IdRes.ratingBar);
		downloadTimeView = (TextView) itemView
				.findViewById(IdRes.txt_item_downtime);
		downloadButton = (Button) itemView
				.findViewById(IdRes.btn_item_download);
	}

	void bind(AppInfo appInfo) {
		// The bar shows the star value capped at 5: a star of 7 shows 5, a star of 3 shows 3, and
		// any value below 5 passes through unchanged.
		int rating = 5;

		// With a null AppInfo nothing is set, so the row keeps what its last bind put there.
		if (appInfo != null) {

			iconView.setImageUrl(appInfo.getIcon(), adapter.imageLoader);
			iconView.setDefaultImageResId(DrawableRes.rin_photo);
			iconView.setDefaultImageResId(DrawableRes.rin_photo);

			titleView.setText(appInfo.getName());
			descView.setText(appInfo.getDesc());
			int score = appInfo.getStar();
			if (score < rating) {
				rating = score;
			}
			downloadTimeView.setText(appInfo.getDownloadCount() + "下载");
			ratingBar.setRating(rating);

			String fileName = appInfo.getName();
			String url = appInfo.getDownloadUrl();
			String iconUrl = appInfo.getIcon();

			downloadButton.setOnClickListener(new DownloadClickListener(this,
					fileName, url, iconUrl));

		}
	}
}
