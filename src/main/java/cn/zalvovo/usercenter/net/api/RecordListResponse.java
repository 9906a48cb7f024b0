/*
 * Response whose getRecords casts the parsed data to a list of the cartoon package's AppInfo, not
 * the controller.app one.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.controller.cartoon.AppInfo;
import cn.zalvovo.usercenter.net.ApiResponse;

import java.util.List;

public class RecordListResponse extends ApiResponse<AppInfo> {
    public List<AppInfo> getRecords() {
        return (List<AppInfo>)parsedData;
    }
}
