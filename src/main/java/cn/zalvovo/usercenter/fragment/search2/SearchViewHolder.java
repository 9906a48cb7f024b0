/*
 * Fills one search result row from a Cartoon: icon, name and introduction, plus a click handler on
 * the row's content view that hands the cartoon to a ResultClickListener. A null Cartoon leaves
 * the row as it was.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;
import android.widget.TextView;

import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.cartoon.Cartoon;
import cn.zalvovo.usercenter.netroid.image.NetworkImageView;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;

class SearchViewHolder extends BaseSwipeAdapter.BaseSwipeableViewHolder {
    final SearchResultAdapter owner;
    private View contentView;
    private NetworkImageView iconView;
    private TextView titleView;
    private TextView descView;

    public SearchViewHolder(SearchResultAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;
        // The clickable content view is a child found by id, not the whole item view as in the app
        // rows.
        contentView = itemView
                .findViewById(IdRes.search_item_content_view);

        iconView = (NetworkImageView) itemView
                .findViewById(IdRes.img_recommend_icon);
        titleView = (TextView) itemView
                .findViewById(IdRes.txt_item_title);
        descView = (TextView) itemView
                .findViewById(IdRes.txt_item_content);
    }

    void bind(Cartoon cartoon) {

        if (cartoon != null) {
            // A null image URL shows the local rin_photo drawable with no request; otherwise the
            // image loads through the adapter's loader with icon_tu as the default image.
            if (cartoon.getImageUrl() == null) {
                iconView.setImageResource(DrawableRes.rin_photo);
            } else {
                iconView.setImageUrl(cartoon.getImageUrl(),
                        owner.imageLoader);
                iconView.setDefaultImageResId(DrawableRes.icon_tu);
                iconView
                        .setDefaultImageResId(DrawableRes.icon_tu);

            }
            titleView.setText(cartoon.getName());
            descView.setText(cartoon.getIntroduction());

            contentView.setOnClickListener(new ResultClickListener(this,
                    cartoon));

        }
    }


}
