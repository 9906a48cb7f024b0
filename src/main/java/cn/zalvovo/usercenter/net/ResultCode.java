/*
 * Result codes paired with message string resources; ErrorListener uses the negative codes, and
 * SuccessListener matches the others against the code in a server reply.
 */
package cn.zalvovo.usercenter.net;

import cn.zalvovo.usercenter.StringRes;

public enum ResultCode {
  SUCCESS(0, StringRes.req_success),
  UNKNOWN(-1,StringRes.unknown_error),
  PARAMS_ERROR(-2,StringRes.params_error),
  TIMEOUT_ERROR(-3,StringRes.timeout_error),
  HAS_REGISTERED_ERROR(100100,StringRes.account_has_registered),
  REGISTERED_FAILED(100101,StringRes.account_registered_failed),
  LOGIN_ERROR(100200,StringRes.account_login_error),
  LOGIN_FAILED(100201,StringRes.account_login_failed),
  NO_MORE_MSG(300000, StringRes.no_more_msg),
  NO_DATA(998,StringRes.no_more_data);


  private int code;
  private int messageRes;

  private ResultCode(int code, int messageRes) {
    this.code = code;
    this.messageRes = messageRes;
  }

  /**
   * Linear search over all constants with UNKNOWN as the fallback, so fromCode(100200) gives
   * LOGIN_ERROR and fromCode(5) gives UNKNOWN.
   */
  public static ResultCode fromCode(int code) {
    for (ResultCode rc : values()) {
      if (rc.getCode() == code) {
        return rc;
      }
    }
    return UNKNOWN;
  }

  public int getCode() {
    return code;
  }

  public int getMessageRes() {
    return messageRes;
  }
}
