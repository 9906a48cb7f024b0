/*
 * Receives the hot tag list for OutsideSearchFragment and replaces the tags in its hotTagAdapter
 * with the response items. Failure changes nothing, and neither method touches the loading layout;
 * RecommendCallback hides it.
 */
package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.net.ResultCallback;
import cn.zalvovo.usercenter.net.ResultCode;
import cn.zalvovo.usercenter.net.api.ItemListResponse;

class HotTagCallback extends ResultCallback<ItemListResponse> {

    final OutsideSearchFragment owner;

    HotTagCallback(OutsideSearchFragment owner) {
        this.owner = owner;
    }

	@Override
    protected void onSuccess(ItemListResponse response) {
        owner.hotTagAdapter.replaceHotTags(response.getItems(), true);
    }

    @Override
    protected void onFailure(ResultCode code, String errMsg) {

    }

}
