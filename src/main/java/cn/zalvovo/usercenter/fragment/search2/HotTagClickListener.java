/*
 * Handles a tap on a hot-tag item. When the tag's name is non-empty, it hides the soft keyboard
 * and asks CartoonService to show the outside search for that name in outside_search_container,
 * using the owner's activity's support fragment manager.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.zalvovo.usercenter.controller.cartoon.Category;
import cn.valberex.util.KeyboardUtil;

class HotTagClickListener implements AdapterView.OnItemClickListener {

    final OutsideSearchFragment owner;

    HotTagClickListener(OutsideSearchFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // getItemAtPosition reads from the list's adapter; with HotTagAdapter that is the Category
        // at this position.
        Category category = (Category) parent.getItemAtPosition(position);
        if(!TextUtils.isEmpty(category.getName())){
            KeyboardUtil.hideKeyboard(view);
            CartoonService.getInstance().showOutsideSearch(IdRes.outside_search_container,owner.getActivity().getSupportFragmentManager(),category.getName());
        }
    }
}
