/*
 * Holds the views of one publish-grid cell and fills them for an ImageItem. The constructor sizes
 * the cell to a third of screenSize[0] and the image to 30 pixels less. bind then shows either the
 * add-picture icon or a sampled decode of the item's local file, and gives the delete icon a
 * listener bound to that item.
 */
package cn.valberex.ui.around;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.valberex.util.DensityUtil;
import cn.valberex.util.ScreenUtil;
import cn.valberex.zhaixi.R;

import org.aurora.library.image.ImageUtil;

public class GridItemHolder {
	final ImageGridAdapter adapter;
	private ImageView imageView;
	private ImageView deleteView;
	private RelativeLayout container;

	public GridItemHolder(ImageGridAdapter adapter, View convertView) {
		this.adapter=adapter;
		this.imageView = (ImageView) convertView
				.findViewById(R.id.item_grida_image);
		this.deleteView = (ImageView) convertView
				.findViewById(R.id.iv_delete_image);
		container = (RelativeLayout) convertView.findViewById(R.id.rl_image);
		Integer[] screenSize = ScreenUtil.getScreenSize(convertView.getContext());
		// For example, a screenSize[0] of 1080 gives a 360-pixel square cell and a 330-pixel
		// image.
		container.setLayoutParams(new RelativeLayout.LayoutParams(
				screenSize[0] / 3, screenSize[0] / 3));
		imageView.setLayoutParams(new RelativeLayout.LayoutParams(
				screenSize[0] / 3 - 30, screenSize[0] / 3 - 30));
	}

	public void bind(ImageItem item, int count) {
		container.setVisibility(View.VISIBLE);
		// A fresh listener is set on each bind because a recycled holder is rebound to a different
		// item.
		deleteView.setOnClickListener(new DeleteClickListener(adapter, item));
		if (item.bucketId == null) {
			imageView.setImageBitmap(BitmapFactory.decodeResource(
					adapter.owner.getResources(),
					R.drawable.icon_addpic_unfocused));
			deleteView.setVisibility(View.GONE);
			// hide the "add picture" cell once the grid is full
			if (count == 7) {
				// count is the size of the whole list including this cell, so the cell is hidden
				// at 6 pictures plus the add cell.
				container.setVisibility(View.GONE);
				deleteView.setVisibility(View.GONE);
			}
		} else {
			// Decoded from the file path on each bind, passing 480dp converted to pixels as both
			// target dimensions.
			Bitmap bitmap = ImageUtil.decodeSampledBitmap(
					item.localPath, DensityUtil.dp2px(adapter.owner.getActivity(), 480),
					DensityUtil.dp2px(adapter.owner.getActivity(), 480));
			imageView.setImageBitmap(bitmap);
			deleteView.setVisibility(View.VISIBLE);
		}
	}
}
