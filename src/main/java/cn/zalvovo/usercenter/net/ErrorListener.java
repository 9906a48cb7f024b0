/*
 * Maps a Volley error to a ResultCode, reports it to the owning ResultCallback with no message,
 * then shows that code's message as a toast.
 */
package cn.zalvovo.usercenter.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import cn.zalvovo.usercenter.download.ToastUtil;
import cn.zalvovo.usercenter.request.util.DebugLogger;

class ErrorListener implements Response.ErrorListener {

  final ResultCallback owner;

  ErrorListener(ResultCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    DebugLogger.error(error);
    // Only auth failures and timeouts get their own codes; every other error class is reported as
    // UNKNOWN.
    ResultCode code = ResultCode.UNKNOWN;
    if (error instanceof AuthFailureError) {
      code = ResultCode.PARAMS_ERROR;
    } else if (error instanceof TimeoutError) {
      code = ResultCode.TIMEOUT_ERROR;
    }

    owner.onFailure(code, null);
    ToastUtil.showToast(code.getMessageRes());
  }

}
