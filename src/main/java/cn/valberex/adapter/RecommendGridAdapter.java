/*
 * Grid adapter that reuses convertView, keeps its RecommendGridHolder in the view's tag, and binds
 * the item inside createView.
 */
package cn.valberex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.valberex.model.CartoonInfo;
import cn.valberex.zhaixi.R;

public class RecommendGridAdapter extends BaseListAdapter<CartoonInfo>{

	/**
	 * Left empty because createView has already bound the item; getView calls this afterwards, so
	 * binding here would repeat the work.
	 */
	@Override
	public void bindView(CartoonInfo item, View view, int position) {
	}

	@Override
	public View createView(View convertView, Context ctx, int position) {
		RecommendGridHolder holder = null;
		View view = convertView;
		if(convertView == null){
			view = LayoutInflater.from(ctx).inflate(R.layout.item_recommend_grid, null);
			holder = new RecommendGridHolder();
			holder.initViews(view);
			view.setTag(holder);
		}else{
			holder = (RecommendGridHolder) view.getTag();
		}
		holder.bindView(getItem(position), view, position);
		return view;
	}


}
