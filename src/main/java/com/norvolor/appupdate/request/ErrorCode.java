/*
 * Maps numeric server result codes to error constants with Chinese user messages, and fromCode is
 * how parsed responses get their constant.
 */
package com.norvolor.appupdate.request;

public enum ErrorCode {

    SUCCESS(0, "成功"),
    NET_ERROR(99999, "网络连接错误，请检查后重试"),
    SERVER_ERROR(99998, "服务器异常，请稍后重试"),
    UNKOWN(10099, "未知错误"),
    NO_APP(100001,"app不存在"),
    NO_UPDATE(100002,"app无更新"),
    SUGGEST_ERROR(200101, "app反馈失败"),
    SUGGESTLIST_ERROR(200001, "无反馈选项"),
    UNKNOWN(10099, "未知错误"),
    SERVER_CONNECTION_ERROR(10001, "连接服务器异常"),
    DATA_ERROR(10002, "网络数据异常"),
    NO_DATA(99997, "没有数据");

    public int code;
    public String message;

    private ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans values() in declaration order and returns the first match, so 10099 yields UNKOWN
     * rather than UNKNOWN, and any unlisted code, e.g. 5, also falls back to UNKOWN.
     */
    public static ErrorCode fromCode(int code) {
        for (ErrorCode ec : ErrorCode.values()) {
            if(ec.code == code) {
                return ec;
            }
        }

        return UNKOWN;
    }

}
