/*
 * Loads bitmaps into image views, taking a local path over a URL when both are given. Decoded
 * bitmaps are cached in a map of soft references, keyed by that path or URL, so the garbage
 * collector can reclaim them under memory pressure. loadImage serves a live cached bitmap at once;
 * otherwise it clears the view and starts an ImageLoadThread that holds this cache. putBitmap
 * stores results, and decodeSampled shrinks a file by a power-of-two sample.
 */
package cn.valberex.ui.around;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache extends Activity {
	/**
	 * Created on the constructing thread, so runnables posted to it run on that thread's looper.
	 */
	public Handler handler = new Handler();
	public final String className = this.getClass().getSimpleName();

	/**
	 * An entry whose bitmap has been collected stays in the map with an empty reference, and
	 * loadImage treats it as a miss.
	 */
	private HashMap<String, SoftReference<Bitmap>> softCache = new HashMap<String, SoftReference<Bitmap>>();

	public BitmapCache() {
	}

	// decode bitmap with smaller sample to save some memory;
	public Bitmap decodeSampled(String fileName) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(
				new FileInputStream(new File(fileName)));
		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(bis, null, options);
		bis.close();
		// Counts halvings until both sides are at most 256: for 1024x768, one shift leaves 512,
		// and two shifts give 256x192, so the count is 2 and inSampleSize becomes 2^2 = 4.
		int inSampleSize = 0;
		while (options.outWidth >> inSampleSize > 256
				|| options.outHeight >> inSampleSize > 256) {
			inSampleSize++;
		}

		// The bounds pass consumed and closed the first stream, so the file is opened again for
		// the real decode.
		bis = new BufferedInputStream(new FileInputStream(new File(fileName)));
		options.inSampleSize = (int) Math.pow(2D, inSampleSize);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
		bis.close();
		return bitmap;
	}

	// show a cached bitmap or load it in a background thread
	public void loadImage(final ImageView imageView, String localPath,
			final String url, final ImageCallback callback) {
		// 如果本地没有图片并且URL为空的话，就不加载任何东西
		if (TextUtils.isEmpty(localPath) && TextUtils.isEmpty(url))
			return;
		final boolean isLocal = !TextUtils.isEmpty(localPath);

		final String bitmapUrl;
		// 判断从本地加载还是从URL加载
		// decide where to load pics from, localpath or url
		if (!TextUtils.isEmpty(localPath)) {
			bitmapUrl = localPath;
		} else if (!TextUtils.isEmpty(url)) {
			bitmapUrl = url;
		} else {
			return;
		}

		// On a hit the callback gets the url argument, not the key, even when the bitmap came from
		// the local path.
		if (softCache.containsKey(bitmapUrl)) {
			SoftReference<Bitmap> ref = softCache.get(bitmapUrl);

			Bitmap bitmap = ref.get();
			if (bitmap != null) {
				if (null != callback) {
					callback.onImageLoaded(imageView, bitmap,
							url);
				}
				imageView.setImageBitmap(bitmap);
				return;
			}
		}

		// Clears whatever a recycled view still shows, so it does not display an old image while
		// the thread loads.
		imageView.setImageBitmap(null);

		Thread loadThread = new ImageLoadThread(this, isLocal, localPath, url,
				bitmapUrl, callback, imageView);
		loadThread.start();
	}

	public void putBitmap(String key, Bitmap bitmap) {

		// Empty keys and null bitmaps are ignored; a repeated key replaces the earlier reference.
		if (!TextUtils.isEmpty(key) && bitmap != null) {
			softCache.put(key, new SoftReference<Bitmap>(bitmap));
		}
	}
}
