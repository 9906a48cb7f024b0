/*
 * Collects the package name, installed version code and device id sent with every request; init
 * must run before serialization, or the fields stay null and 0.
 */
package com.norvolor.appupdate.model;

import android.content.Context;

import com.norvolor.appupdate.util.DeviceUtils;

/**
 * 每个请求都带的应用参数，序列化时字段名即 JSON 键名
 */
public class BaseParams {

    public String packageName;

    /** 已安装的版本号，服务器据此判断是否有更新 */
    public int versionCode;

    public String deviceId;

    public void init(Context c) throws Exception {
        packageName = c.getPackageName();
        versionCode = DeviceUtils.getVersionCode(c);
        deviceId = DeviceUtils.getDeviceId(c);
    }
}
