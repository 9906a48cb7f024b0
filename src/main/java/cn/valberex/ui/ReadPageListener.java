/*
 * Turns reader taps into ReadFragment actions. A center tap toggles the title bar. The next edge
 * loads the following section at the end, and the previous edge loads the earlier section in
 * front, except at section 1, where a toast is shown instead.
 */
package cn.valberex.ui;

import android.view.View;

import cn.valberex.views.read.PageClickListener;
import cn.zalvovo.usercenter.download.ToastUtil;
import cn.valberex.zhaixi.R;

class ReadPageListener implements PageClickListener {
    final ReadFragment owner;
    final View view;

    ReadPageListener(ReadFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onCenterClick() {
        owner.toggleTitleBar();
    }

    @Override
    public void onNextEdge(int position) {
        // Uses the section of the page at the edge. Example: section 5 loads section 6 and appends
        // it.
        owner.loadPage(view.getContext(), owner.pageAdapter.getItem(position).getSectionId() + 1, true);
    }

    @Override
    public void onPrevEdge(int position) {
        // Treats section 1 as the first one, so no section 0 is requested.
        if (owner.pageAdapter.getItem(position).getSectionId() == 1) {
            ToastUtil.showToast(R.string.cartoon_first_dir);
        } else {
            owner.loadPage(view.getContext(), owner.pageAdapter.getItem(position).getSectionId() - 1, false);
        }
    }
}
