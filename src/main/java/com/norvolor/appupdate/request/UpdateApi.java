/*
 * Public entry points for update-service calls: each builds a JSON body from AppParams and queues
 * it. All three post to the same endpoint and differ only in the handler's type T, which decides
 * how the returned data is decoded.
 */
package com.norvolor.appupdate.request;

import android.content.Context;

import com.norvolor.appupdate.model.UpdateInfo;
import com.norvolor.appupdate.model.AppParams;
import com.norvolor.appupdate.model.Suggestion;

import java.util.List;

public class UpdateApi {

    /**
     * The task tag from RequestTask.execute is dropped, so callers here cannot refer to a queued
     * request.
     */
    public static <T> void execute(RequestBuilder request, ResponseHandler<T> callback) {
        RequestTask.execute(request, callback);
    }


    /**
     * 检测升级
     */
    public static void checkUpdate(Context context, AppParams params, ResponseHandler<UpdateInfo> handler) {
        RequestBuilder request = new RequestBuilder(context);
        request.fillBody(params);
        UpdateApi.execute(request, handler);
    }

    /**
     * 获取意见反馈列表
     */
    public static void getSuggestions(Context context, AppParams params, ResponseHandler<List<Suggestion>> handler) {
        RequestBuilder request = new RequestBuilder(context);
        request.fillBody(params);
        UpdateApi.execute(request, handler);
    }

    /**
     * 获取app信息
     */
    public static void getAppInfo(Context context, AppParams params, ResponseHandler<UpdateInfo> handler) {
        RequestBuilder request = new RequestBuilder(context);
        request.fillBody(params);
        UpdateApi.execute(request, handler);
    }
}
