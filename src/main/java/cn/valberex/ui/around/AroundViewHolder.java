/*
 * Caches a feed row's description and scaled image views, stored as the row view's tag.
 */
package cn.valberex.ui.around;

import android.widget.TextView;

import org.aurora.library.views.waterfall.PLA.alternative.widget.ScaleImageView;

final class AroundViewHolder {
    TextView descriptionView;
    
    ScaleImageView imageView;
}
