package cn.valberex.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.valberex.zhaixi.R;

import org.aurora.library.b.b.d_2;
import org.aurora.library.b.b.f_2;
import org.aurora.library.b.b.g_2;
import org.aurora.library.b.b.j;
import org.aurora.library.b.b.l;

public class ImageLoader {

	private static f_2 createDisplayOptions(Context context, int res) {
		f_2 builder = new f_2().a(true).c(true).b(res).c(res).a(res);
		return builder;
	}

	public static void pauseAndResume() {
		g_2.a().b();
		g_2.a().d();
	}

	public static void init(Context cxt) {
		d_2 options = new f_2()
				.a(new org.aurora.library.b.b.c.b(200))
				.a(org.aurora.library.b.b.a.e.EXACTLY)
				.a(true)
				.c(true)
				.a();
		Integer[] sizes = ScreenUtil.getScreenSize(cxt);

		// Cap decoded image size relative to the screen
		int maxWidth, maxHeight;
		if (sizes[0] >= 1080) {
			maxWidth = (int) (sizes[0] / 2.5);
		} else {
			maxWidth = (int) (sizes[0] / 2);
		}
		if (sizes[1] >= 1920) {
			maxHeight = (int) (sizes[1] / 2.5);
		} else {
			maxHeight = (int) (sizes[1] / 2);
		}

		j config = new l(cxt)
				.a(new org.aurora.library.b.a.a.b.c())
				.a(org.aurora.library.b.b.a.h.FIFO)
				.a(new org.aurora.library.b.a.b.a.b(1024 * 1024 * 2))
				.e(1024 * 1024 * 50)
				.a(maxWidth, maxHeight)
				.a()
				.c(1024 * 1024 * 2)
				.d(13)
				.b(3)
				.a(5)
				.a(options)
				.b();
		g_2.a().a(config);
		g_2.a().a(true);
	}

	public static void display(ImageView v, String url, int res) {
		if (v == null || TextUtils.isEmpty(url)
				|| url.equals(v.getTag(R.id.image_url)))
			return;
		v.setTag(R.id.image_url, url);
		d_2 options = createDisplayOptions(v.getContext(), res).a(true).b(true)
				.a();
		g_2.a().a(url, v, options, null);
	}

	public static void display(ImageView v, String url,
			org.aurora.library.b.b.f.a listener) {
		if (v == null || TextUtils.isEmpty(url)
				|| url.equals(v.getTag(R.id.image_url)))
			return;
		v.setTag(R.id.image_url, url);
		d_2 options = createDefaultOptions(v.getContext()).a(true).c(true)
				.a();
		g_2.a().a(url, v, options, listener);
	}

	private static f_2 createDefaultOptions(Context context) {
		f_2 builder = new f_2().a(true).c(true).b(null).c(null).a((Drawable)null);
		return builder;
	}

}
