package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.net.ResultCallback;
import cn.zalvovo.usercenter.net.ResultCode;
import cn.zalvovo.usercenter.net.api.SearchResponse;

/**
 * refresh is search's refresh flag. When it is true, the old results are cleared before new
 * ones are added.
 */
class SearchResultCallback extends ResultCallback<SearchResponse> {
    final SearchResultFragment owner;
    final boolean refresh;
    final LoadingCallback callback;

    SearchResultCallback(SearchResultFragment owner, boolean refresh, LoadingCallback callback) {
        this.owner = owner;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(SearchResponse data) {
        // An empty or null response leaves results untouched, even on refresh.
        if (null != data && null != data.getResults() &&
                data.getResults().size() > 0) {
            // a refreshed search replaces the current results
            if (refresh) {
                owner.results.clear();
            }
            owner.results.addAll(data.getResults());
        }
        callback.onFinish();
    }

    @Override
    protected void onFailure(ResultCode code, String message) {
        callback.onFinish();
    }
}
