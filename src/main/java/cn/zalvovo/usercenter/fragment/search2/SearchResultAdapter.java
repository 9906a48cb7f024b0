/*
 * Shows a list of Cartoon search results in a swipeable RecyclerView. It keeps the list reference
 * it is given, counts a null list as empty, and gives each row a SearchViewHolder whose bind reads
 * imageLoader from this adapter. The static image queue is created by the first adapter and reused
 * by later ones.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.controller.cartoon.Cartoon;
import cn.zalvovo.usercenter.controller.cartoon.CartoonCallback;
import cn.zalvovo.usercenter.netroid.Netroid;
import cn.zalvovo.usercenter.netroid.RequestQueue;
import cn.zalvovo.usercenter.netroid.cache.BitmapImageCache;
import cn.zalvovo.usercenter.netroid.cache.DiskCache;
import cn.zalvovo.usercenter.netroid.toolbox.ImageLoader;
import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.malinskiy.superrecyclerview.swipe.SwipeLayout;

import java.io.File;
import java.util.List;

public class SearchResultAdapter extends BaseSwipeAdapter {

    private List<Cartoon> cartoons;
    /** Shared by every adapter, so reopened results start no new threads. */
    private static RequestQueue requestQueue;
    ImageLoader imageLoader;

    CartoonCallback listener;


    public SearchResultAdapter(Context context, List<Cartoon> cartoons) {
        this.cartoons = cartoons;

        // Disk cache of 50 * 1024 * 1024 = 52,428,800 bytes, under a "usercenter" folder in the
        // app cache dir. The first adapter builds the queue on it.
        File cacheDir = new File(context.getCacheDir(), "usercenter");
        if (requestQueue == null) {
            requestQueue = Netroid.newRequestQueue(context,
                    new DiskCache(cacheDir, 50 * 1024 * 1024));
        }
        // The memory cache, sized 5 * 1024 * 1024 = 5,242,880, is new for each adapter even though
        // the queue under it is shared.
        imageLoader = new SearchImageLoader(this, requestQueue, new BitmapImageCache(5 * 1024 * 1024));

    }

    @Override
    public int getItemCount() {
        return cartoons == null ? 0 : cartoons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cartoonView = LayoutInflater.from(parent.getContext()).inflate(
                LayoutRes.layout_search_item, parent, false);
        // The swipe layout is configured through a holder built only for this step; the holder
        // returned is built again over the same view.
        SwipeLayout swipeLayout = new SearchViewHolder(this, cartoonView).swipeLayout;
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        return new SearchViewHolder(this, cartoonView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // RecyclerView binds only positions below getItemCount, which is 0 for a null list, so
        // cartoons is not null here.
        Cartoon record = cartoons.get(i);
        ((SearchViewHolder) viewHolder).bind(record);
    }

    public void setListener(CartoonCallback listener) {
        this.listener = listener;
    }
}
