/*
 * Hides the soft keyboard for the publish fragment's text field, then closes the fragment, so the
 * keyboard is dismissed before the page goes away.
 */
package cn.valberex.ui.around;

import android.view.View;

import cn.valberex.util.KeyboardUtil;

class KeyboardHideListener implements View.OnClickListener {
    final PublishFragment fragment;

    KeyboardHideListener( PublishFragment owner ) {
        this.fragment=owner;
    }

    @Override
    public void onClick( View v ) {
        KeyboardUtil.hideKeyboard(fragment.getActivity(),fragment.contentEdit.getWindowToken());
        fragment.closeFragment();
    }
}
