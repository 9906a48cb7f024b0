/*
 * Holder for a rank list row that looks up the cover, text and rank-badge views once. It then
 * fills them from a CartoonInfo, adding a label in front of the author, type and update time.
 */
package cn.valberex.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valberex.model.CartoonInfo;
import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

public class RankHolder extends ViewHolder<CartoonInfo> {

	private ImageView cover;
	private TextView name, author, type,time,number;

	@Override
	public void initViews(View view) {
		this.cover = (ImageView) view.findViewById(R.id.iv_cartoon_cover);
		this.name = (TextView) view.findViewById(R.id.tv_cartoon_name);
		this.author = (TextView) view.findViewById(R.id.tv_cartoon_author);
		this.type = (TextView) view.findViewById(R.id.tv_cartoon_type);
		this.time = (TextView) view.findViewById(R.id.tv_cartoon_time);
		this.number = (TextView) view.findViewById(R.id.tv_cartoon_number);
	}

	@Override
	public void bindView(CartoonInfo item, View view, int position) {
		ImageLoader.display(cover, item.imgUrl, R.drawable.icon_cartoon_default);
		name.setText(item.name);
		author.setText("作者："+item.author);
		type.setText("分类："+item.typeName);
		time.setText("更新时间："+item.updateTime);
		// Only the first three positions show a badge. Position is zero-based, so position 0 shows
		// 1, position 1 shows 2 and position 2 shows 3, each with its own rank colour.
		if(position < 3){
			number.setVisibility(View.VISIBLE);
			if(position == 0){
				number.setBackgroundColor(view.getContext().getResources().getColor(R.color.bg_rank_one));
				number.setText(String.valueOf(1));
			}else if(position == 1){
				number.setBackgroundColor(view.getContext().getResources().getColor(R.color.bg_rank_two));
				number.setText(String.valueOf(2));
			}else{
				number.setBackgroundColor(view.getContext().getResources().getColor(R.color.bg_rank_three));
				number.setText(String.valueOf(3));
			}
		}else{
			// GONE rather than hidden, so the badge takes no space in rows below the top three.
			number.setVisibility(View.GONE);
		}
		
	}

}
