/*
 * Parameters for action 1003 carrying one app id under app_id. Only the action code differs from
 * AppInfoRequest.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.net.ApiRequestParams;
import cn.zalvovo.usercenter.net.JsonField;

public class AppStatRequest extends ApiRequestParams {
    @Override
    protected int getAction() {
        return 1003;
    }

    @JsonField(value = "app_id")
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
