/*
 * Ends the first load of OutsideSearchFragment: on success it hides the loading layout and
 * replaces the recommend grid's items with the response records; on failure it shows the error
 * message as a toast and hides the layout too.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;

import cn.zalvovo.usercenter.net.ResultCallback;
import cn.zalvovo.usercenter.net.ResultCode;
import cn.zalvovo.usercenter.net.api.RecordListResponse;
import cn.zalvovo.usercenter.download.ToastUtil;

class RecommendCallback extends ResultCallback<RecordListResponse> {

    final OutsideSearchFragment owner;

    RecommendCallback(OutsideSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(RecordListResponse response) {
        owner.loadingLayout.setVisibility(View.GONE);

        owner.recommendAdapter.replaceRecommends(response.getRecords(), true);
    }

    @Override
    protected void onFailure(ResultCode code, String errMsg) {
        ToastUtil.showToast(errMsg);
        owner.loadingLayout.setVisibility(View.GONE);
    }

}
