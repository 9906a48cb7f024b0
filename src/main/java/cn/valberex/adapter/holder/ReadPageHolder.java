/*
 * Holds one reader page view and loads a segment's content into its zoomable PhotoView through
 * ImageLoader.
 */
package cn.valberex.adapter.holder;

import android.view.View;

import cn.valberex.model.ChapterSegment;
import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;
import uk.co.senab.photoview.PhotoView;

/**
 * 视图和数据绑定
 */
public class ReadPageHolder{

	private View rootView;
	private PhotoView photoView;
	public ReadPageHolder(View view){
		this.rootView = view;
		this.photoView = (PhotoView) rootView.findViewById(R.id.iv_content);
		// Lets the parent pager take over the swipe once the image is panned to its edge, so pages
		// still change.
		this.photoView.setAllowParentInterceptOnEdge(true);
	}
	public View getRootView(){
		return this.rootView;
	}
	
	public void bind(ChapterSegment seg){
		ImageLoader.display(photoView, seg.getContent(), R.drawable.icon_cartoon_default);
	}
	
}
