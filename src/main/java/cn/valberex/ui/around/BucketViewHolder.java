/*
 * Holds the four child views of a folder row, so they are looked up once per inflated row.
 */
package cn.valberex.ui.around;

import android.widget.ImageView;
import android.widget.TextView;

class BucketViewHolder {
    final BucketAdapter adapter;
    BucketViewHolder(BucketAdapter adapter){
        this.adapter = adapter;
    }
    ImageView image;
    ImageView selected;
    TextView name;
    TextView count;
}
