/*
 * Rank list adapter that picks a row layout for each item: entries whose isAd is 0 get a rank row,
 * and all others get an ad row, each with its matching holder.
 */
package cn.valberex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.valberex.adapter.holder.AdHolder;
import cn.valberex.adapter.holder.RankHolder;
import cn.valberex.adapter.holder.ViewHolder;
import cn.valberex.model.CartoonInfo;
import cn.valberex.zhaixi.R;

public class RankListAdapter extends BaseListAdapter<CartoonInfo>{

	/**
	 * Written by createView and read by the next bindView; this works because getView calls the
	 * two in that order for each row.
	 */
	private ViewHolder holder;
	@Override
	public View createView(View convertView, Context ctx, int position) {
		View view = null;
		CartoonInfo ci = getItem(position);
		if(ci.isAd == 0){
			view = LayoutInflater.from(ctx).inflate(R.layout.item_rank_list, null);
			holder = new RankHolder();
			holder.initViews(view);
		}else{
			view = LayoutInflater.from(ctx).inflate(R.layout.item_rank_ad_container, null);
			holder = new AdHolder();
			holder.initViews(view);
		}
		return view;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void bindView(CartoonInfo item, View view, int position) {
		holder.bindView(item, view, position);
	}


}
