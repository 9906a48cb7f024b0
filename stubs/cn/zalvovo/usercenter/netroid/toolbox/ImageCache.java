package cn.zalvovo.usercenter.netroid.toolbox;

/**
 * Stand-in for Netroid's image cache type (Netroid subset, see
 * cn.zalvovo.usercenter.netroid.Netroid): Volley's getBitmap/putBitmap by URL.
 */
public interface ImageCache extends com.android.volley.toolbox.ImageLoader.ImageCache {
}
