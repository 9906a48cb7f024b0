/*
 * Runs requests on one shared task instance: execute wraps each in a RequestContext and queues it
 * by tag, doInBackground posts it to a fixed endpoint with retries and decodes the data, and
 * onEvent then reports the outcome. For each request the handler sees onRequest, then parse, then
 * onSuccess or onError.
 */
package com.norvolor.appupdate.request;

import android.text.TextUtils;

import com.norvolor.appupdate.util.task.BaseTask;
import com.norvolor.appupdate.util.JsonUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 请求任务
 */
class RequestTask extends BaseTask {

    private static RequestTask instance;

    private RequestTask() {
    }

    static {
        instance = new RequestTask();
    }

    /**
     * 请求
     *
     * @return 任务id
     */
    protected static <T> String execute(RequestBuilder request, ResponseHandler<T> callback) {
        RequestContext<T> context = new RequestContext<T>(request, callback);
        instance.executeAsync(context.tag, context);

        return context.tag;
    }

    /**
     * Fills response, data and result on the context and returns it; failures are turned into
     * error responses, so parse and deliver always get a non-null response.
     */
    public <T> RequestContext<T> performRequest(final RequestContext<T> context) {
        // 准备请求
        context.callback.onRequest(context.request);

        try {
            while (true) {
                // 发送请求
                context.response = HttpPostClient.send(new URL("https://server.update-service.example/index.php"), context.request);
                // Only UNKNOWN responses are retried, up to three times, for four sends in all.
                // If the fourth is UNKNOWN too, the error callback fires and the last response is
                // still parsed and kept.
                if (context.retryCount < 3) {
                    // 未知错误时重试
                    if (context.response.getCode() == ErrorCode.UNKNOWN) {
                        context.retryCount++;
                        continue;
                    }
                } else if (context.response.getCode() == ErrorCode.UNKNOWN) {
                    context.callback.onError(context.data, UpdateResponse.ofError(ErrorCode.SERVER_CONNECTION_ERROR),
                            ErrorCode.SERVER_CONNECTION_ERROR);
                }

                // 取到数据之后，进行解析。
                if (!TextUtils.isEmpty(context.response.getData())) {
                    context.data = JsonUtils.fromJson(context.response.getData(), context.callback.type);
                }
                break;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            context.response = UpdateResponse.ofError(ErrorCode.NET_ERROR);
            context.callback.onError(context.data, UpdateResponse.ofError(ErrorCode.NET_ERROR),
                    ErrorCode.NET_ERROR);
        } catch (Exception e) {
            e.printStackTrace();
            context.response = UpdateResponse.ofError(ErrorCode.DATA_ERROR);
            context.callback.onError(context.data, UpdateResponse.ofError(ErrorCode.DATA_ERROR),
                    ErrorCode.DATA_ERROR);
        }

        // Runs on every path, with data still null when nothing was decoded, so handlers must
        // accept null data.
        context.result = context.callback.parse(context.data, context.response);

        return context;
    }

    @Override
    public Object doInBackground(Object... params) {
        return performRequest((RequestContext) params[0]);
    }

    /**
     * Only a SUCCESS code reaches onSuccess; every other code, including a null one, goes to
     * onError with the response's own code.
     */
    public <T> void deliver(RequestContext<T> context, String uniqueId) {
        if (context.response.getCode() == ErrorCode.SUCCESS) {
            context.callback.onSuccess(context.data, context.response, context.result);
        } else {
            context.callback.onError(context.data, context.response, context.response.getCode());
        }
    }

    @Override
    public void onEvent(Object object, String uniqueId) {
        deliver((RequestContext) object, uniqueId);
        super.onEvent(object, uniqueId);
    }
}
