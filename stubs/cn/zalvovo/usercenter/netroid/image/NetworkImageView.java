package cn.zalvovo.usercenter.netroid.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.zalvovo.usercenter.netroid.toolbox.ImageLoader;

/**
 * Stand-in for Netroid's network image view (Netroid subset, see
 * cn.zalvovo.usercenter.netroid.Netroid): shows the default picture until the one at its URL
 * arrives; a late picture of an earlier URL is dropped.
 */
public class NetworkImageView extends ImageView {

    private String url;
    private boolean loaded;

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        this.url = url;
        loaded = false;
        imageLoader.get(url, this);
    }

    public void setDefaultImageResId(int defaultImage) {
        if (!loaded) {
            setImageResource(defaultImage);
        }
    }

    public void onImageLoaded(String requestUrl, Bitmap bitmap) {
        if (requestUrl.equals(url)) {
            loaded = true;
            setImageBitmap(bitmap);
        }
    }
}
