/*
 * Runs a search from the text box: a non-empty query hides the keyboard and asks CartoonService to
 * show the outside search for that text in outside_search_container. An empty box does nothing.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.text.TextUtils;
import android.view.View;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;
import cn.valberex.util.KeyboardUtil;

class SubmitClickListener implements View.OnClickListener {
    final SearchResultFragment owner;

    SubmitClickListener(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The text is used exactly as typed, so a query made only of spaces still passes the
        // isEmpty check.
        String key = owner.searchEdit.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            KeyboardUtil.hideKeyboard(v);
            CartoonService.getInstance().showOutsideSearch(IdRes.outside_search_container,
                    owner.getActivity().getSupportFragmentManager(), key);
        }
    }
}
