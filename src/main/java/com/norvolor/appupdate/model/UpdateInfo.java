/*
 * Server reply fields for the latest version and its download. noticeCount is boxed, so it stays
 * null when the reply leaves it out.
 */
package com.norvolor.appupdate.model;

/**
 * 服务器返回的应用信息：最新版本与消息数量
 */
public class UpdateInfo {

    public int versionCode;

    public String downloadUrl;

    public String description;

    public String appName;

    public String fileName;

    /** 1 为强制更新 */
    public int force;

    public Integer noticeCount;
}
