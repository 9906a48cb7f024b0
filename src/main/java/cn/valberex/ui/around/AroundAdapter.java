/*
 * Binds feed entries to waterfall rows. Each row has a description and a picture scaled to half
 * the screen width while keeping the entry's aspect ratio. setData replaces the item list and
 * appendData extends it; each notifies the list only when given a non-empty list.
 */
package cn.valberex.ui.around;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

import java.util.List;

import org.aurora.library.views.waterfall.PLA.alternative.widget.ScaleImageView;

public class AroundAdapter extends AbstractListAdapter<AroundInfo> {
    
    /**
     * Divides the screen width in pixels by scaledDensity, adds 0.5, subtracts 4, truncates and
     * halves. Example: 1080 pixels at 3.0 gives 360.5 - 4 = 356.5, truncated to 356 and halved to
     * 178.
     */
    private int computeItemWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
        wm.getDefaultDisplay().getMetrics(dm);  
        
        float density  = context.getResources().getDisplayMetrics().scaledDensity;  
        
        return (int) ((dm.widthPixels / density + 0.5f) - 4) / 2;
    }

    @Override
    protected View createItemView(Context context, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.show_around_item, null);
        AroundViewHolder holder = new AroundViewHolder();
        holder.imageView = (ScaleImageView) v.findViewById(R.id.iv_show);
        holder.descriptionView = (TextView) v.findViewById(R.id.tv_description);
        v.setTag(holder);
        return v;
    }

    @SuppressLint("NewApi")
    @Override
    protected void bindItemView(View v, int position) {
        AroundViewHolder holder = (AroundViewHolder) v.getTag();
        AroundInfo bean = getItem(position);
        // An empty description is INVISIBLE, so it still keeps its space in the row. The
        // placeholder text is set but never seen.
        holder.descriptionView.setVisibility(TextUtils.isEmpty(bean.description) ? View.INVISIBLE : View.VISIBLE);
        holder.descriptionView.setText(TextUtils.isEmpty(bean.description) ? "没有描述哦" : bean.description);
        
        // 从网络加载图片的时候，获取Service端设置的参数，设置IamgeView的大小
        if (bean.height == null) {
            // A missing height or width falls back to 800 by 543, and the default is written back
            // into the item.
            bean.height = 800;
        }
        if (bean.width == null) {
            bean.width = 543;
        }
        
        // Example: an item width of 178 with height 800 and width 543 gives 178 × 1.4733, about
        // 262.
        int scaledHeight = (int) (computeItemWidth(v.getContext()) * ((float)bean.height / bean.width));  
        holder.imageView.setImageHeight(scaledHeight);
        holder.imageView.setImageWidth(computeItemWidth(v.getContext()));

        // Only the first URL is shown. A null or empty array shows nothing.
        if (bean.picUrls != null && bean.picUrls.length > 0) {
            ImageLoader.display(holder.imageView, bean.picUrls[0], R.drawable.icon_cartoon_default);
        }
    }
    
    /**
     * A null or empty list is ignored, so the previous items stay on screen.
     */
    public void setData(List<AroundInfo> items) {
        if (items != null && items.size() > 0) {
            this.items = items;
            this.notifyDataSetChanged();
        }
    }
    
    /**
     * Adds to the current list object; null or empty input does nothing and sends no notification.
     */
    public void appendData(List<AroundInfo> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

}
