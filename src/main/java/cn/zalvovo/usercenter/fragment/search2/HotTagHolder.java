/*
 * Caches the hot-tag row's TextView, so a recycled row is rebound by setting the category name
 * without another findViewById.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;
import android.widget.TextView;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.cartoon.Category;

class HotTagHolder {
    private TextView nameView;

    public HotTagHolder(View view){
        nameView = (TextView)view.findViewById(IdRes.outside_search_item_hottag);
    }

    public void bind(Category category) {
        nameView.setText(category.getName());
    }
}
