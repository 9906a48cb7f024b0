/*
 * Adapts a list of image folders to rows showing the first image's thumbnail, the folder name and
 * the image count. Rows are recycled through a BucketViewHolder kept in the view's tag. Thumbnails
 * load asynchronously through a BitmapCache, which reports back to BucketImageCallback. Each image
 * view is tagged with the path it should show, so a late result for a recycled row can be dropped.
 */
package cn.valberex.ui.around;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valberex.zhaixi.R;

import java.util.List;

public class BucketAdapter extends BaseAdapter {

    final String tag = getClass().getSimpleName();

    List<ImageBucket> buckets;
    BitmapCache bitmapCache;
    ImageCallback callback =new BucketImageCallback(this);

    public BucketAdapter(List<ImageBucket> buckets) {
        this.buckets = buckets;
        bitmapCache = new BitmapCache();
    }

    @Override
    public int getCount() {
        // A null folder list counts as empty instead of failing.
        return buckets != null ? buckets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BucketViewHolder holder;
        if (convertView == null) {
            holder = new BucketViewHolder(this);
            convertView = View.inflate(parent.getContext(), R.layout.item_image_bucket, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.selected = (ImageView) convertView.findViewById(R.id.isselected);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (BucketViewHolder) convertView.getTag();
        }

        ImageBucket bucket = buckets.get(position);
        holder.count.setText("" + bucket.count);
        holder.name.setText(bucket.name);
        // The selection mark is always hidden in this list.
        holder.selected.setVisibility(View.GONE);
        if (bucket.images != null && bucket.images.size() > 0) {
            String thumbnailPath = bucket.images.get(0).thumbnailPath;
            String path = bucket.images.get(0).localPath;
            // The tag is set before the load starts, so BucketImageCallback applies only a bitmap
            // whose reported url still equals it.
            holder.image.setTag(path);
            bitmapCache.loadImage(holder.image, thumbnailPath, path, callback);
        }else{
            // For an empty folder the image is cleared, so a recycled row drops the previous
            // folder's thumbnail.
            holder.image.setImageBitmap(null);
        }

        return convertView;
    }

}
