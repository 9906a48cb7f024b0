/*
 * List adapter for recommended apps that also owns the networking its rows need. The constructor
 * sets up two request queues held in static fields, one with a disk cache for images and one
 * without a cache for downloads. It then creates an image loader and a downloader on them and
 * makes sure the download directory exists. Rows are RecommendViewHolder objects cached in view
 * tags; each holder reads imageLoader, downloader and downloadDir from this adapter.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.cartoon.AppInfo;
import cn.zalvovo.usercenter.netroid.Netroid;
import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.cache.BitmapImageCache;
import cn.zalvovo.usercenter.netroid.cache.DiskCache;
import cn.zalvovo.usercenter.netroid.toolbox.FileDownloader;
import cn.zalvovo.usercenter.netroid.toolbox.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    /**
     * Name of the subfolder of the external cache directory that receives downloaded files.
     */
    private final String dirName = "File";
    /** Both queues are shared by every adapter, so a reopened search starts no new threads. */
    private static RequestQueue requestQueue;
    private static RequestQueue downloadQueue;
    /**
     * Package-private so RecommendViewHolder and DownloadClickListener can use them; each adapter
     * gets its own loader and downloader, but the queues underneath are shared.
     */
    ImageLoader imageLoader;
    FileDownloader downloader;
    String downloadDir;

    private List<AppInfo> recommendList = new ArrayList<>();

    public RecommendAdapter(Context context) {
        super();
        // <cache dir>/search holds the image disk cache, limited to 1024 * 1024 * 50 = 52,428,800
        // bytes; the cache is only used when the shared queue is first created.
        File cacheDir = new File(context.getCacheDir(), "search");
        if (requestQueue == null) {
            requestQueue = Netroid.newRequestQueue(context,
                    new DiskCache(cacheDir, 1024 * 1024 * 50));
        }
        // 1024 * 1024 * 5 = 5,242,880 is given to the image loader's strategy.
        imageLoader = new RecommendImageLoader(this, requestQueue,
                new BitmapImageCache(1024 * 1024 * 5));
        if (downloadQueue == null) {
            // Passes null for the cache; downloaded files are written to the store paths given to
            // the downloader's add.
            downloadQueue = Netroid.newRequestQueue(context, null);
        }
        downloader = new RecommendDownloader(this, downloadQueue, 3);
        // Downloads go to <external cache>/File/, where DownloadTask installs from. The path ends in a separator so a file name
        // can be appended directly.
        downloadDir = context.getExternalCacheDir() + File.separator + dirName + File.separator;
        File dir = new File(downloadDir);
        // Created only when missing, so later adapters find the folder already there.
        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    public AppInfo getRecommend(int position) {
        return recommendList.get(position);
    }

    /**
     * Same rule as the hot tags: true replaces the list and false appends, so 10 shown plus 10
     * more gives 20.
     */
    public void replaceRecommends(List<AppInfo> recommendList, boolean refresh) {
        if (refresh) {
            this.recommendList.clear();
        }
        this.recommendList.addAll(recommendList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return recommendList.size();
    }

    @Override
    public Object getItem(int i) {
        return getRecommend(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RecommendViewHolder holder = null;
        // Recycled rows keep their RecommendViewHolder in the tag; bind then resets every field of
        // the row, including the click listener, for the new position.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.layout_outside_search_recommend_item, null);
            holder = new RecommendViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (RecommendViewHolder) view.getTag();
        }
        holder.bind(getRecommend(i));
        return view;
    }
}
