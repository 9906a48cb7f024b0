package cn.zalvovo.usercenter.net;

import com.android.volley.a;
import com.android.volley.ab;
import com.android.volley.ac;
import com.android.volley.w;

import cn.zalvovo.usercenter.download.ToastUtil;
import cn.zalvovo.usercenter.request.util.DebugLogger;

class ErrorListener implements w {

  final ResultCallback owner;

  ErrorListener(ResultCallback or) {
    owner = or;
  }

  @Override
  public void a(ac error) {
    DebugLogger.error(error);
    ResultCode code = ResultCode.UNKNOWN;
    if (error instanceof a) {
      code = ResultCode.PARAMS_ERROR;
    } else if (error instanceof ab) {
      code = ResultCode.TIMEOUT_ERROR;
    }

    owner.onFailure(code, null);
    ToastUtil.showToast(code.getMessageRes());
  }

}
