/*
 * Pager adapter that shows chapter segments as pages. instantiateItem inflates a page once per
 * position, binds the segment image through a ReadPageHolder and caches that holder by position.
 * startUpdate rebinds every cached holder to the segment now at its position, and destroyItem
 * drops the cache entry and removes the view. Segments can be appended or inserted at the front,
 * and each change is followed by notifyDataSetChanged.
 */
package cn.valberex.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valberex.adapter.holder.ReadPageHolder;
import cn.valberex.model.ChapterSegment;
import cn.valberex.zhaixi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReadPagerAdapter extends PagerAdapter{
	
	/**
	 * 数据列表
	 */
	protected List<ChapterSegment> items;
	/**
	 * Holders are keyed by page position, not by segment; an entry exists only while its page is
	 * attached.
	 */
	private HashMap<Integer,ReadPageHolder> holders;

	public ReadPagerAdapter(){
		 items = new ArrayList<ChapterSegment>();
		 holders = new HashMap<Integer, ReadPageHolder>();
	}
	
	public ChapterSegment getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null;
		if(!holders.containsKey(position) || holders.get(position) == null){
			view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_read_pager, null);
			ReadPageHolder holder = new ReadPageHolder(view);
			ChapterSegment cs = getItem(position);
			holder.bind(cs);
			container.addView(holder.getRootView());
			holders.put(position, holder);
		}
		return view;
	}
	
	@Override
	public void startUpdate(ViewGroup container) {
		// Because the cache is keyed by position, after addItemsToFront of 2 segments the holder
		// at position 0 shows the new first segment on the next rebind.
		for(int i=0;i<getCount();i++){
			if(holders.get(i) != null){
				holders.get(i).bind(getItem(i));
			}
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if(holders.containsKey(position)){
			holders.remove(position);
		}
		((ViewPager)container).removeView((View)object);
	}
	
	/**
	 * 清空列表
	 */
	public void clearItems() {
		items.clear();
		this.notifyDataSetChanged();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	public void addItemsToFront(List<ChapterSegment> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		items.addAll(0,list);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	
	/**
	 * 向列表适配器中添加数据
	 */
	public void addItems(List<ChapterSegment> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		items.addAll(list);
		this.notifyDataSetChanged();
	}



}
