/*
 * ResultCode lists server status codes plus the local ones RequestTask sets (NET_ERR, TIME_OUT,
 * SERVER_ERR, JSON_FAILED), each with a message.
 */
package cn.valberex.api;

public enum ResultCode {

	SUCCESS(0, "成功"), 
	
	INVALID_DATA(1, "无效的数据包"), 
	
	JSON_FAILED(2, "数据解析失败"),

	REQUEST_TOO_LONG(900, "action不存在"), 
	
	DATA_LOST(902, "数据不完整"),

	SERVER_ERR(997, "服务器内部错误"),
	
	NO_DATA(998, "没有更多数据"),
	
	OPERATE_SQL_ERR(1000, "数据库操作错误"),
	
	NET_ERR(1111, "网络连接错误"),
	
	TIME_OUT(996, "网络连接超时"),
	
	UNKOWN(999, "未知异常");

	public int code;
	public String message;

	private ResultCode(int code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * Scans values in order; any code not listed, e.g. 5, returns UNKOWN.
	 */
	public static ResultCode fromCode(int code) {
		ResultCode res = ResultCode.UNKOWN;
		for (ResultCode r : ResultCode.values()) {
			if (r.code == code)
				return r;
		}
		return res;
	}

}
