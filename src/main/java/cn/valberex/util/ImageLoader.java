/*
 * ImageLoader wraps the Universal Image Loader singleton; init must run once with a Context before
 * display is used, and clearAndStop frees the memory cache and halts loading. Both display
 * overloads skip a null view, an empty url, or a url already stored in the view's image_url tag.
 * They then record the url, so repeat calls for the same view and url do nothing. One overload
 * shows a placeholder resource while loading and for empty or failed urls, and caches in memory;
 * the other uses no placeholders and passes a listener.
 */
package cn.valberex.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.valberex.zhaixi.R;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoader {

	private static DisplayImageOptions.Builder createDisplayOptions(Context context, int res) {
		return new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
				.cacheOnDisk(true).showImageForEmptyUri(res).showImageOnFail(res).showImageOnLoading(res);
	}

	public static void clearAndStop() {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().stop();
	}

	public static void init(Context cxt) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.displayer(new FadeInBitmapDisplayer(200))
				.imageScaleType(ImageScaleType.EXACTLY)
				.resetViewBeforeLoading(true)
				.cacheOnDisk(true)
				.build();
		Integer[] sizes = ScreenUtil.getScreenSize(cxt);

		// Cap decoded image size relative to the screen
		int maxWidth, maxHeight;
		// A 1080×1920 screen gives 1080/2.5 = 432 by 1920/2.5 = 768, and a 720×1280 screen gives
		// 360 by 640.
		if (sizes[0] >= 1080) {
			maxWidth = (int) (sizes[0] / 2.5);
		} else {
			maxWidth = sizes[0] / 2;
		}
		if (sizes[1] >= 1920) {
			maxHeight = (int) (sizes[1] / 2.5);
		} else {
			maxHeight = sizes[1] / 2;
		}

		// Disk files are named by the MD5 of the url within 50 MB, and at most 5 threads load
		// images in first-in-first-out order.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(cxt)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.memoryCache(new LruMemoryCache(1024 * 1024 * 2))
				.diskCacheSize(1024 * 1024 * 50)
				.memoryCacheExtraOptions(maxWidth, maxHeight)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(1024 * 1024 * 2)
				.memoryCacheSizePercentage(13)
				.threadPriority(3)
				.threadPoolSize(5)
				.defaultDisplayImageOptions(options)
				.build();
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().handleSlowNetwork(true);
	}

	public static void display(ImageView v, String url, int res) {
		if (v == null || TextUtils.isEmpty(url)
				|| url.equals(v.getTag(R.id.image_url)))
			return;
		// The tag is set before loading, so a failed load is not retried for this view and url
		// until the tag changes.
		v.setTag(R.id.image_url, url);
		DisplayImageOptions options = createDisplayOptions(v.getContext(), res).resetViewBeforeLoading(true)
				.cacheInMemory(true).build();
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, v, options, null);
	}

	public static void display(ImageView v, String url,
			ImageLoadingListener listener) {
		if (v == null || TextUtils.isEmpty(url)
				|| url.equals(v.getTag(R.id.image_url)))
			return;
		v.setTag(R.id.image_url, url);
		// This builder never enables cacheInMemory, unlike the overload taking a placeholder
		// resource.
		DisplayImageOptions options = createDefaultOptions(v.getContext()).resetViewBeforeLoading(true)
				.cacheOnDisk(true).build();
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, v, options, listener);
	}

	private static DisplayImageOptions.Builder createDefaultOptions(Context context) {
		return new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
				.cacheOnDisk(true).showImageForEmptyUri(null).showImageOnFail(null).showImageOnLoading(null);
	}

}
