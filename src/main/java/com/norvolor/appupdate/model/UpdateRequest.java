/*
 * Adds the request code, rating and chosen suggestion id to the common app parameters.
 */
package com.norvolor.appupdate.model;

/**
 * 请求：requestCode 1000 检测升级，2000 反馈选项，2001 提交评价，3000 消息数量
 */
public class UpdateRequest extends AppParams {

    public int requestCode;

    public float rating;

    public String suggestId;
}
