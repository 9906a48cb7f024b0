/*
 * Loading page that forwards its content-creation callback to the owning fragment's onReload,
 * which subclasses use to start their load.
 */
package cn.valberex.ui.fragment;

import android.content.Context;

import cn.valberex.views.loadingpage.LoadingPage;

class BaseLoadingPage extends LoadingPage {
	final BaseFragment fragment;

	BaseLoadingPage(BaseFragment basefragment, Context context) {
		super(context);
		fragment = basefragment;
	}

	@Override
	protected void onCreateContent(Context context) {
		fragment.onReload(context);
	}
}
