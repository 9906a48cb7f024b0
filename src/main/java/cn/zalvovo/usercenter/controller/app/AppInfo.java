/*
 * Holds one app's display data read from a JSON response. Each field is filled from the JSON key
 * named in its JsonField annotation and is exposed only through a getter, so callers can read an
 * instance but cannot change it.
 */
package cn.zalvovo.usercenter.controller.app;

import cn.zalvovo.usercenter.net.JsonField;

public class AppInfo {
    @JsonField(value = "app_name")
    private String name;

    @JsonField(value = "app_icon")
    private String icon;

    @JsonField(value = "app_desc")
    private String desc;

    @JsonField(value = "app_download_count")
    private int downloadCount;

    @JsonField(value = "app_download_url")
    private String downloadUrl;

    @JsonField(value = "app_star")
    private int star;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getStar() {
        return star;
    }
}
