/*
 * Read-only app entry filled from JSON through the @JsonField key on each field, for example
 * app_download_url into downloadUrl. The class has no setters, so the parsed values are only read
 * through the four getters.
 */
package cn.zalvovo.usercenter.controller.cartoon;

import cn.zalvovo.usercenter.net.JsonField;

/**
 * app的信息
 */
public class AppInfo {
    @JsonField(value = "app_name")
    private String appName;

    @JsonField(value = "app_icon")
    private String iconUrl;

    @JsonField(value = "installation")
    private String installation;

    @JsonField(value = "app_download_url")
    private String downloadUrl;


    public String getAppName() {
        return appName;
    }

    public String getInstallation() {
        return installation;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
