/*
 * Holds the views of one recommendation row and fills them from an AppInfo: the name, the icon
 * loaded through the adapter, the installation count with a fixed suffix, and a fresh
 * DownloadClickListener on the download button. The owner adapter is kept so that listeners can
 * reach its downloader and download directory.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.cartoon.AppInfo;
import cn.zalvovo.usercenter.netroid.image.NetworkImageView;

class RecommendViewHolder {
    final RecommendAdapter owner;
    /**
     * Package-private because DownloadClickListener takes its Context from this view.
     */
    TextView nameView;
    private NetworkImageView iconView;
    private TextView countView;
    private Button downloadButton;

    public RecommendViewHolder(RecommendAdapter owner, View view) {
        this.owner = owner;
        nameView = (TextView) view.findViewById(IdRes.outside_search_recommend_item_name);
        iconView = (NetworkImageView) view.findViewById(IdRes.outside_search_recommend_item_icon);
        countView = (TextView) view.findViewById(IdRes.outside_search_recommend_item_count);
        downloadButton = (Button) view.findViewById(IdRes.outside_search_recommend_item_download);
    }

    public void bind(AppInfo appInfo) {
        nameView.setText(appInfo.getAppName());
        // All rows load icons through the adapter's shared imageLoader.
        iconView.setImageUrl(appInfo.getIconUrl(), owner.imageLoader);
        iconView.setDefaultImageResId(DrawableRes.icon_tu);
        iconView.setDefaultImageResId(DrawableRes.icon_tu);
        countView.setText(new StringBuilder(appInfo.getInstallation()).append("人安装").toString());
        // A new listener is set on every bind, so a recycled row's button always downloads the app
        // currently shown.
        downloadButton.setOnClickListener(new DownloadClickListener(this, appInfo));
    }

}
