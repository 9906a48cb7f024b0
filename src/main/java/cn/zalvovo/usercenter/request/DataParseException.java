/*
 * Volley error for body-building, parsing and validation failures, delivered to Volley error
 * listeners.
 */
package cn.zalvovo.usercenter.request;

import com.android.volley.VolleyError;

public class DataParseException extends VolleyError {

	public DataParseException(String reason) {
		super(reason);
	}
	public DataParseException(Throwable throwable){
		super(throwable);
	}
}
