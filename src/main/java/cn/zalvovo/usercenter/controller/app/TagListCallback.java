/*
 * Handles the result of one paged tag-list request, using tagId and firstPage fixed when the
 * request was made.
 */
package cn.zalvovo.usercenter.controller.app;

import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.net.ResultCallback;
import cn.zalvovo.usercenter.net.ResultCode;
import cn.zalvovo.usercenter.net.api.TagListResponse;

/**
 * Moves a tag-list response into the repository cache, then always calls onFinish.
 */
class TagListCallback extends ResultCallback<TagListResponse> {
    /**
     * Owns cachedApps, a map from tag id to the list of apps loaded so far.
     */
    final AppRepository repository;
    final int tagId;
    /**
     * True when the response is the first page, so earlier pages cached for the tag are dropped.
     */
    final boolean firstPage;
    final LoadingCallback callback;

    TagListCallback(AppRepository repository, int tagId, boolean firstPage, LoadingCallback callback) {
        this.repository = repository;
        this.tagId = tagId;
        this.firstPage = firstPage;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(TagListResponse response) {
        // Append to the cached page list for this tag, or start a new one; a first page replaces it
        if(firstPage || !repository.cachedApps.containsKey(tagId)
                || repository.cachedApps.get(tagId) == null) {
            // The first page's list object itself becomes the cache entry; later pages are added
            // into it.
            repository.cachedApps.put(tagId, response.getApps());
        } else {
            // A later page whose tag already has a list is appended, so two pages of 10 leave 20
            // entries in the cache.
            repository.cachedApps.get(tagId).addAll(response.getApps());
        }

        // onFinish comes after the cache update, so code run from it already sees the new entries.
        callback.onFinish();
    }

    @Override
    protected void onFailure(ResultCode code, String error) {
        // A failure leaves the cache as it was.
        this.callback.onFinish();
    }
}
