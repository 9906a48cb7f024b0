/*
 * Lists up to six of an entry's picture URLs as image rows in the detail header, loading each one
 * with a default placeholder.
 */
package cn.valberex.ui.around;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

class DetailPicAdapter extends AbstractListAdapter {
    
    private String[] pictureUrls;
    
    public DetailPicAdapter(String[] pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    @Override
    protected View createItemView(Context context, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.detail_pic_item, null);
        DetailPicViewHolder holder = new DetailPicViewHolder();
        holder.picView = (ImageView) v.findViewById(R.id.iv_show);
        v.setTag(holder);
        return v;
    }

    public String getUrl(int position) {
        return pictureUrls[position];
    }
    
    @Override
    protected void bindItemView(View v, int position) {
        DetailPicViewHolder holder = (DetailPicViewHolder) v.getTag();
        String url = getUrl(position);
        ImageLoader.display(holder.picView, url, R.drawable.icon_cartoon_default);
    }

    @Override
    public int getCount() {
        // Caps the row count at six: 9 URLs give 6 rows and 4 give 4. The list asks only for
        // positions below this count, so any later URLs are never shown.
        return pictureUrls.length <= 6 ? pictureUrls.length : 6;
    }

    @Override
    public Object getItem(int position) {
        return getUrl(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since the URLs have no id of their own.
        return position;
    }

}
