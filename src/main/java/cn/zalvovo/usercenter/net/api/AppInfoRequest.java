/*
 * Parameters for action 1002 carrying one app id, which is sent under the JSON key app_id.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.net.ApiRequestParams;
import cn.zalvovo.usercenter.net.JsonField;

public class AppInfoRequest extends ApiRequestParams {
    @Override
    protected int getAction() {
        return 1002;
    }

    @JsonField(value = "app_id")
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
