/*
 * Holds a detail row's picture view, stored as the row's tag.
 */
package cn.valberex.ui.around;

import android.widget.ImageView;

final class DetailPicViewHolder {
    ImageView picView;
}
