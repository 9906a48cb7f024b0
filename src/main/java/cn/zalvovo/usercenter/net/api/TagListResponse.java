/*
 * Response whose getApps casts the parsed data to a list of controller.app AppInfo, the type
 * AppRepository caches per tag.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.controller.app.AppInfo;
import cn.zalvovo.usercenter.net.ApiResponse;

import java.util.List;

public class TagListResponse extends ApiResponse<AppInfo> {
    public List<AppInfo> getApps() {
        return (List<AppInfo>)parsedData;
    }
}
