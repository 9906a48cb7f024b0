/*
 * A single shared repository that loads app lists page by page for each tag and keeps the loaded
 * pages in memory, keyed by tag id. loadApps first tells the caller loading has started, then
 * sends a tag-list request. The TagListCallback it creates gets this repository, the tag id and a
 * first-page flag.
 */
package cn.zalvovo.usercenter.controller.app;

import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.net.api.ApiRequests;
import cn.zalvovo.usercenter.net.api.TagListRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppRepository {
    private static AppRepository instance = new AppRepository();

    private List<Object> pendingRequests = new ArrayList<Object>();
    /**
     * Package-private so TagListCallback can append pages; keyed by tag id and holding every
     * page loaded so far.
     */
    HashMap<Integer, List<AppInfo>> cachedApps = new HashMap<>();

    private AppRepository(){}

    public static AppRepository getInstance() {
        return instance;
    }

    /**
     * Returns null, not an empty list, when no page for this tag has been cached yet, so callers
     * must check for null.
     */
    public List<AppInfo> getCachedApps(int tagId) {
        if(!cachedApps.containsKey(tagId)) {
            return null;
        } else
            return cachedApps.get(tagId);
    }

    public void loadApps(final int tagId, int offset,
                         final LoadingCallback callback) {
        callback.onStart();

        TagListRequest params = new TagListRequest();
        params.setOffset(offset);
        params.setTagId(tagId);

        // The first-page flag is true only for offset 0: offset 0 passes true, and offset 10
        // passes false.
        ApiRequests.fetchTags(params, new TagListCallback(this, tagId, offset == 0, callback));
    }
}
