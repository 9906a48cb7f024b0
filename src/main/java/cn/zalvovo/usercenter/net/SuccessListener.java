/*
 * Routes a parsed ApiResponse to its ResultCallback: a null response is reported as UNKNOWN, code
 * 0 calls onSuccess, and any other code calls onFailure with the mapped ResultCode and the
 * server's msg.
 */
package cn.zalvovo.usercenter.net;

import com.android.volley.Response;

class SuccessListener implements Response.Listener {

  final ResultCallback owner;

  SuccessListener(ResultCallback owner) {
    this.owner = owner;
  }

  public void onResponse(ApiResponse response) {
    if (response == null) {
      owner.onFailure(ResultCode.UNKNOWN, null);
      return;
    }

    if (response.code == ResultCode.SUCCESS.getCode()) {
      owner.onSuccess(response);
     } else {
      owner.onFailure(ResultCode.fromCode(response.code), response.message);
    }
  }

  @Override
  public void onResponse(Object response) {
    onResponse((ApiResponse) response);
  }
}
