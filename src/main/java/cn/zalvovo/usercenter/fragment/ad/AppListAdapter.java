/*
 * Feeds a swipeable RecyclerView with the apps AppRepository caches for one category, and sets up
 * what its rows need for network work. The constructor prepares an image loader, a downloader and
 * an external folder for downloads. AppViewHolder and DownloadClickListener read imageLoader,
 * downloader, context and cacheDir straight from these package fields. Item count and binding both
 * ask AppRepository each time.
 */
package cn.zalvovo.usercenter.fragment.ad;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.app.AppRepository;
import cn.zalvovo.usercenter.controller.app.AppInfo;
import cn.zalvovo.usercenter.netroid.Netroid;
import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.cache.BitmapImageCache;
import cn.zalvovo.usercenter.netroid.cache.DiskCache;
import cn.zalvovo.usercenter.netroid.toolbox.FileDownloader;
import cn.zalvovo.usercenter.netroid.toolbox.ImageLoader;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.malinskiy.superrecyclerview.swipe.SwipeLayout;

import java.io.File;

/**
 * Lists the apps AppRepository holds for one category. The list itself is owned by AppRepository, and this
 * adapter reads it on every call.
 */
public class AppListAdapter extends BaseSwipeAdapter {

	private int category;
	/** Both queues are shared by every adapter, so reopened tabs start no new threads. */
	private static RequestQueue requestQueue;
	private static RequestQueue dataRequestQueue;
	ImageLoader imageLoader;
	Context context;
	FileDownloader downloader;
	private final String dirName = "File";
	String cacheDir;

	public AppListAdapter(Context context, int category) {
		this.category = category;
		this.context = context;
		File diskCacheDir = new File(context.getCacheDir(), "usercenter");
		// Only the first adapter builds this queue, on a disk cache of 50 * 1024 * 1024 =
		// 52,428,800 under the "usercenter" folder of the app cache dir; later adapters reuse it
		// and leave their own diskCacheDir unused.
		if (requestQueue == null) {
			requestQueue = Netroid.newRequestQueue(context, new DiskCache(
					diskCacheDir, 50 * 1024 * 1024));
		}
		// The memory cache, sized 5 * 1024 * 1024 = 5,242,880, is new for each adapter even though
		// the queue under it is shared.
		imageLoader = new AppImageLoader(this, requestQueue, new BitmapImageCache(
				5 * 1024 * 1024));
		if (dataRequestQueue == null) {
			dataRequestQueue = Netroid.newRequestQueue(context, null);
		}

		downloader = new AppDownloader(
				this, dataRequestQueue, 3);
		// Ends with a separator, so a file name can be appended directly, e.g. ".../File/" +
		// "Foo.apk".
		cacheDir = context.getExternalCacheDir() + File.separator + dirName
				+ File.separator;

		File dirFile = new File(cacheDir);
		if (!dirFile.exists()) {
			dirFile.mkdir();
		}
		Log.i("ckk", "---------------->" + cacheDir);

	}

	@Override
	public int getItemCount() {
		// A null list, which is what AppRepository holds before the first load for this category,
		// counts as 0 items.
		return AppRepository.getInstance().getCachedApps(
				category) == null ? 0 : AppRepository.getInstance().getCachedApps(
				category).size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {

		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				LayoutRes.layout_recommend_list_item, parent, false);
		// The swipe settings are applied through a holder built only for that step; the holder
		// returned is built again over the same itemView.
		SwipeLayout swipeLayout = new AppViewHolder(this, itemView).swipeLayout;
		swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
		swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
		return new AppViewHolder(this, itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The list is read again at bind time, so it reflects whatever AppRepository holds now.
		AppInfo record = AppRepository
				.getInstance().getCachedApps(category)
				.get(i);
		((AppViewHolder) viewHolder).bind(record);

	}

}
