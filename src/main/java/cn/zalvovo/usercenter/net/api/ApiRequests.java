/*
 * Static entry points that turn a parameter object and a ResultCallback into a Volley request and
 * queue it through RequestManager. Each method wires the callback's success and error listeners
 * into the request. register and login tag their requests and queue them with addUniqueRequest.
 * The fetch and search methods use the plain add path, and all of them except fetchTags take an
 * explicit url. A DataParseException thrown while queueing is passed to callback.handleError and
 * not rethrown, so callers get queueing failures through the same callback they gave.
 */
package cn.zalvovo.usercenter.net.api;

import cn.zalvovo.usercenter.request.DataParseException;
import cn.zalvovo.usercenter.request.RequestManager;
import cn.zalvovo.usercenter.net.ApiRequest;
import cn.zalvovo.usercenter.net.ResultCallback;

import com.android.volley.Request;

public class ApiRequests {
    public static void register(RegisterRequest params, ResultCallback<RegisterResponse> callback) {
        ApiRequest<RegisterResponse> request = new RegisterVolleyRequest(params, callback.getSuccessListener(), callback.getErrorListener());
        request.setTag("reg");
        addUniqueToQueue(request, callback);
    }

    public static void login(LoginRequest params, ResultCallback<LoginResponse> callback) {
        ApiRequest<LoginResponse> request = new LoginVolleyRequest(params, callback.getSuccessListener(), callback.getErrorListener());
        request.setTag("login");
        addUniqueToQueue(request, callback);
    }

    public static void fetchAppInfo(String url, AppInfoRequest params, ResultCallback<ItemListResponse> callback) {
        Request<?> request = new AppInfoVolleyRequest(url, params,
                callback.getSuccessListener(), callback.getErrorListener());

        addToQueue(request, callback);
    }

    public static void fetchTags(TagListRequest params, ResultCallback<TagListResponse> callback) {
        Request<?> request = new TagListVolleyRequest(params,
                callback.getSuccessListener(), callback.getErrorListener());
        addToQueue(request, callback);
    }

    public static void fetchAppStat(String url, AppStatRequest params, ResultCallback<RecordListResponse> callback) {
        Request<?> request = new AppStatVolleyRequest(url, params,
                callback.getSuccessListener(), callback.getErrorListener());
        addToQueue(request, callback);
    }

    public static void search(String url, SearchRequest params, ResultCallback<SearchResponse> callback) {
        Request<?> request = new SearchVolleyRequest(url, params,
                callback.getSuccessListener(), callback.getErrorListener());
        addToQueue(request, callback);
    }

    /**
     * Catches only DataParseException. Any other exception thrown by addRequest still reaches the
     * caller of the public method.
     */
    private static void addToQueue(Request<?> request, ResultCallback callback) {
        try {
            RequestManager.getInstance().addRequest(request);
        } catch (DataParseException e) {
            callback.handleError(e);
        }
    }

    /**
     * Routes errors the same way as addToQueue, but queues through RequestManager's
     * addUniqueRequest, which only register and login use.
     */
    private static void addUniqueToQueue(Request<?> request, ResultCallback callback) {
        try {
            RequestManager.getInstance().addUniqueRequest(request);
        } catch (DataParseException e) {
            callback.handleError(e);
        }
    }
}
