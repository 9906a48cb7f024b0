/*
 * Caches the thumbnail, check-mark and background views of one album grid cell, along with the
 * adapter that owns it.
 */
package cn.valberex.ui.around;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	final AlbumImageGridAdapter owner;
	ImageView thumbView;
	ImageView checkView;
	TextView bgView;
	
	ViewHolder(AlbumImageGridAdapter owner) {
		this.owner = owner;
	}
}
