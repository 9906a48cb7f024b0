/*
 * Runs a search from the text in the owner's search box, opening the outside search results
 * through CartoonService in the outside_search_container of the activity's fragment manager.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.text.TextUtils;
import android.view.View;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.valberex.util.KeyboardUtil;

class SearchClickListener implements View.OnClickListener {

    final OutsideSearchFragment owner;

    SearchClickListener(OutsideSearchFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {

        String key = owner.searchEdit.getText().toString();

        // An empty or null box does nothing; text of only spaces is not empty and is searched.
        if (!TextUtils.isEmpty(key)) {
            KeyboardUtil.hideKeyboard(v);
            CartoonService.getInstance().showOutsideSearch(IdRes.outside_search_container,owner.getActivity().getSupportFragmentManager(),key);
        }
    }
}
