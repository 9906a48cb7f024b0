/*
 * Receives one loaded chapter for ReadFragment. On success it sets the name and adds the segments
 * at the end or the front as toLast says. On failure it shows a toast. In both cases it hides the
 * progress that loadPage showed.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.valberex.api.ResultCode;
import cn.valberex.loader.LoadCallback;
import cn.valberex.model.ChapterInfo;
import cn.zalvovo.usercenter.download.ToastUtil;

class SectionLoadCallback implements LoadCallback<ChapterInfo> {
    final ReadFragment owner;
    final boolean toLast;

    SectionLoadCallback(ReadFragment owner, boolean toLast) {
        this.owner = owner;
        this.toLast = toLast;
    }

    @Override
    public void onSuccess(Context context, ChapterInfo data) {
        owner.nameView.setText(data.cartoonName);
        if (toLast) {
            owner.pageAdapter.addItems(data.segments);
        } else {
            owner.pageAdapter.addItemsToFront(data.segments);
            // After N segments are prepended, item N - 1 is the last page of the earlier section,
            // so reading backwards continues without a jump. Example: 8 segments give item 7.
            owner.readPager.setCurrentItem(data.segments.size() - 1);
        }
        owner.hideProgress();
    }

    @Override
    public void onFailure(ResultCode resultCode) {
        ToastUtil.showToast(resultCode.message);
        owner.hideProgress();
    }
}
