/*
 * Bundles one request's state from sending through delivery; the tag, the request's hash code as a
 * string, doubles as the task id.
 */
package com.norvolor.appupdate.request;

/**
 *  请求上下文
 */
class RequestContext<T> {
    RequestBuilder request;
    UpdateResponse response;
    T data;
    Object result;
    // 任务id
    String tag;
    ResponseHandler<T> callback;
    int retryCount;

    RequestContext(RequestBuilder request, ResponseHandler<T> callback) {
        this.tag = String.valueOf(request.hashCode());
        this.retryCount = 0;
        this.request = request;
        this.callback = callback;
    }
}
