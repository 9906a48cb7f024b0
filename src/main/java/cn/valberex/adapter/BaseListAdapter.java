/*
 * Generic list adapter that keeps its items in a list. getView builds each row by asking the
 * subclass for a view with createView, then fills that view with bindView for the item at the same
 * position.
 */
package cn.valberex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	/**
	 * 数据列表
	 */
	protected List<T> items;

	public BaseListAdapter() {
		items = new ArrayList<T>();
	}

	public abstract void bindView(T item, View view, int position);

	/**
	 * 创建ItemView
	 */
	public abstract View createView(View convertView, Context ctx,int position);

	/**
	 * 向列表适配器中添加数据
	 */
	public void addItems(List<T> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		items.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * 清空列表
	 */
	public void clear() {
		// Does not call notifyDataSetChanged, so an attached list keeps its old rows until a later
		// notify, such as the one addItems sends.
		items.clear();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 生成视图
		View view = createView(convertView, parent.getContext(),position);

		// 获取数据
		T item = getItem(position);

		// 绑定视图和数据
		bindView(item, view, position);

		return view;
	}

}
