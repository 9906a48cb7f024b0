/*
 * Turns two comment models into plain strings and sends both through one shared show step into the
 * base adapter's items, so both entry points behave the same. Rows are bare TextViews built in
 * createView and filled with the string in bindView.
 */
package cn.valberex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.valberex.model.ContentInfo;
import cn.valberex.model.TextInfo;
import cn.valberex.util.DensityUtil;
import cn.valberex.zhaixi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表: one row of text per comment, for the cartoon comments (TextInfo) and the around
 * comments (ContentInfo). A refresh replaces the comments, else they are appended; null adds
 * nothing.
 */
public class CommentAdapter extends BaseListAdapter<String> {

	/**
	 * Only each TextInfo's content is kept; the model objects are not retained.
	 */
	public void addData(List<TextInfo> list, boolean refresh) {
		List<String> comments = new ArrayList<String>();
		if (list != null) {
			for (TextInfo info : list) {
				comments.add(info.content);
			}
		}
		show(comments, refresh);
	}

	public void setComments(List<ContentInfo> list, boolean refresh) {
		List<String> comments = new ArrayList<String>();
		if (list != null) {
			for (ContentInfo info : list) {
				comments.add(info.content);
			}
		}
		show(comments, refresh);
	}

	/**
	 * clear() runs before addAll, so a refresh with a null or empty list leaves the list empty;
	 * notifyDataSetChanged then redraws.
	 */
	private void show(List<String> comments, boolean refresh) {
		if (refresh) {
			clear();
		}
		items.addAll(comments);
		notifyDataSetChanged();
	}

	@Override
	public View createView(View convertView, Context ctx, int position) {
		// A recycled view is returned unchanged, because every row is the same plain TextView and
		// bindView sets its text.
		if (convertView != null) {
			return convertView;
		}
		TextView view = new TextView(ctx);
		// 10 dp on every side, e.g. 20 px at density 2.
		int padding = DensityUtil.dp2px(ctx, 10);
		view.setPadding(padding, padding, padding, padding);
		view.setTextColor(ctx.getResources().getColor(R.color.font_desc));
		return view;
	}

	@Override
	public void bindView(String item, View view, int position) {
		((TextView) view).setText(item);
	}
}
