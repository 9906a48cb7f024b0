package com.norvolor.appupdate.model;

/**
 * UpdateApi 的请求参数
 */
public class AppParams extends BaseParams {
}
