/*
 * Search parameters sent as action 1004. The app id, search name, count and limit are sent under
 * the JSON keys app_id, search_name, count and limit.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.net.ApiRequestParams;
import cn.zalvovo.usercenter.net.JsonField;

public class SearchRequest extends ApiRequestParams {
    @Override
    protected int getAction() {
        return 1004;
    }

    @JsonField(value = "app_id")
    private String appId;

    @JsonField(value = "search_name")
    private String searchName;

    /**
     * count and limit both stay 0 until their setters run, and nothing in this class ties one to
     * the other.
     */
    @JsonField(value = "count")
    private int count;

    @JsonField(value = "limit")
    private int limit;

    public void setCount(int count) {
        this.count = count;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
