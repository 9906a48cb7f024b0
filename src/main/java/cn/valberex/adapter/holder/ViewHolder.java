package cn.valberex.adapter.holder;

import android.view.View;

/**
 * 视图和数据绑定
 * 
 * @param <T>
 *            数据类型
 */
public abstract class ViewHolder<T> {

	/**
	 * Must run on the inflated view before bindView, which uses the views found here.
	 */
	public abstract void initViews(View view);
	/**
	 * 绑定视图和数据
	 * 
	 * @param item
	 *            数据项
	 * @param view
	 *            视图
	 * @param position
	 *            位置
	 */
	public abstract void bindView(T item, View view, int position);
}
