package cn.zalvovo.usercenter.net;

import com.android.volley.w;
import com.android.volley.x;

import cn.zalvovo.usercenter.request.DataParseException;

public abstract class ResultCallback<T extends ApiResponse> {
  protected x<T> successListener = new SuccessListener(this);
  protected w errorListener = new ErrorListener(this);

  public x<T> getSuccessListener() {
    return successListener;
  }

  protected abstract void onSuccess(T result);

  protected abstract void onFailure(ResultCode code, String msg);

  public w getErrorListener() {
    return errorListener;
  }

  public void handleError(DataParseException e) {
    errorListener.a(e);
  }
}
