/*
 * Base callback for request results: it owns a success listener and an error listener bound to
 * itself, which turn Volley outcomes into onSuccess or onFailure.
 */
package cn.zalvovo.usercenter.net;

import com.android.volley.Response;

import cn.zalvovo.usercenter.request.DataParseException;

public abstract class ResultCallback<T extends ApiResponse> {
  protected Response.Listener<T> successListener = new SuccessListener(this);
  protected Response.ErrorListener errorListener = new ErrorListener(this);

  public Response.Listener<T> getSuccessListener() {
    return successListener;
  }

  protected abstract void onSuccess(T result);

  protected abstract void onFailure(ResultCode code, String msg);

  public Response.ErrorListener getErrorListener() {
    return errorListener;
  }

  /**
   * Parse failures go through the same error listener, so they also produce onFailure and a toast.
   */
  public void handleError(DataParseException e) {
    errorListener.onErrorResponse(e);
  }
}
