/*
 * Backs a grid of ImageItems. getView reuses or inflates a cell, keeps its three views in a
 * ViewHolder stored as the cell's tag, and loads the thumbnail through BitmapCache with the one
 * shared GridImageCallback. It then paints the check mark and frame from the item's selected flag.
 * Taps go to a new SelectClickListener per bind; that listener gets this adapter, so it can reach
 * the selected list, the map and the count listener held here.
 */
package cn.valberex.ui.around;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valberex.zhaixi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid of local images where each cell's mark and frame follow that item's selected flag.
 */
public class AlbumImageGridAdapter extends BaseAdapter {
    /**
     * Stays null until setListener is called.
     */
    OnCountChangeListener listener = null;
    final String tag = getClass().getSimpleName();
    Handler handler;
    List<ImageItem> images = new ArrayList<ImageItem>();
    BitmapCache bitmapCache;
    /**
     * getSelectedMap returns this same map, so callers change it in place.
     */
    private Map<String, ImageItem> selectedMap = new HashMap<>();
    ArrayList<ImageItem> selectedList;
    /**
     * One callback instance serves every cell and is handed this adapter.
     */
    ImageCallback callback =new GridImageCallback(this);

    public AlbumImageGridAdapter(List<ImageItem> images, Handler handler,ArrayList<ImageItem> selectedList) {
        // The images are copied into this adapter's own list, while selectedList is stored as
        // passed and handed back by getSelectedList.
        this.images.addAll(images);
        bitmapCache = new BitmapCache();
        this.handler = handler;
        this.selectedList = selectedList;
    }

    /**
     * Returns the list object given to the constructor, not a copy.
     */
    public ArrayList<ImageItem> getSelectedList(){
        return selectedList;
    }

    public void setListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    public Map<String, ImageItem> getSelectedMap() {
        return selectedMap;
    }

    @Override
    public int getCount() {
        // The null check covers a later reassignment of the package-visible field; the constructor
        // always leaves a non-null list.
        return images != null ? images.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Always null, so items are reached through images rather than through the adapter API.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if images is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled cell already carries the ViewHolder set as its tag in the other branch.
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder(this);
            // Inflating with a null parent means the root's layout attributes in the XML are not
            // turned into layout params here.
            convertView = View.inflate(parent.getContext(), R.layout.item_image_grid, null);
            holder.thumbView = (ImageView) convertView.findViewById(R.id.image);
            holder.checkView = (ImageView) convertView.findViewById(R.id.isselected);
            holder.bgView = (TextView) convertView.findViewById(R.id.item_image_grid_text);

            convertView.setTag(holder);
        }
        // position comes from the grid and lies below getCount().
        ImageItem currImage = images.get(position);

        // The tag is set before loading so the callback can drop results meant for an earlier use
        // of this reused cell.
        holder.thumbView.setTag(currImage.localPath);
        bitmapCache.loadImage(holder.thumbView, currImage.thumbnailPath, currImage.localPath, callback);

        if (currImage.selected) {
            holder.checkView.setImageResource(R.drawable.icon_data_select);
            holder.bgView.setBackgroundResource(R.drawable.bgd_relatly_line);
        } else {
            // Unselected cells clear both the check mark and the frame, since a reused cell may
            // still carry them.
            holder.checkView.setImageResource(-1);
            holder.bgView.setBackgroundColor(Color.TRANSPARENT);
        }
        // A fresh listener is bound on each call, tying the click to this position, item and
        // holder.
        holder.thumbView.setOnClickListener(new SelectClickListener(this,position,currImage,holder));
        // The cell is returned in both branches, so a recycled cell is reused rather than rebuilt.
        return convertView;
    }

}
