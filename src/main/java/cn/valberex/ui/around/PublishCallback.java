/*
 * Receives the result of publishing a post and dismisses the upload progress dialog on both error
 * and success. On error it shows the result code's message. On success it refreshes the around tab
 * if the publish page came from the topic page, records a tracking event, clears the grid's items
 * and closes the publish fragment.
 */
package cn.valberex.ui.around;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.ui.MainTabsFragment;
import cn.valberex.util.PageTracker;

import org.aurora.library.views.ToastUtils;

class PublishCallback extends Callback<Void> {
    final PublishFragment fragment;

    PublishCallback(PublishFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onError(Context context, ResultCode code) {
        fragment.progressDialog.dismiss();
        ToastUtils.show(code.message);
    }

    @Override
    public void onSuccess(Context context, Void result) {
            fragment.progressDialog.dismiss();
            if (fragment.sourceFragment.equals("TopicFragment")) {
            	// Finds the main tabs fragment by tag and casts its tab at index 2 to
            	// AroundFragment.
            	AroundFragment aroundFragment = (AroundFragment) ((MainTabsFragment)fragment.getActivity().getSupportFragmentManager().findFragmentByTag("MainFragment")).getTabFragment(2);
            	aroundFragment.refresh();
            }
            PageTracker.trackEvent(context, "\u53d1\u8868\u6652\u6652");
            fragment.adapter.clear();
            fragment.closeFragment();
    }

    @Override
    public void onFinish(Context context, ResultCode code) {
    }
}
