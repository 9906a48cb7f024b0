/*
 * Base for Volley POST requests that have a JSON content type and no caching. A BodyProvider
 * supplies the body, and a subclass turns the response bytes into T. deliverResponse hands T to
 * the listener, first passing it through a ResponseValidator when one is set. Failures in
 * building, parsing or validating surface as Volley errors.
 */
package cn.zalvovo.usercenter.request;

import cn.zalvovo.usercenter.request.util.DebugLogger;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public abstract class ParsedRequest<T> extends Request<T> {

	private BodyProvider bodyProvider;

	private Response.Listener listener;

	private ResponseValidator validator;

	private static final String contentType = String.format(
			"application/json; charset=%s", "utf-8");

	public ParsedRequest(String url, BodyProvider provider,
			Response.Listener listener, Response.ErrorListener errorListener) {
		super(Request.Method.POST, url, errorListener);
		setShouldCache(false);
		this.bodyProvider = provider;
		this.listener = listener;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		Response<T> parsedResponse;
		try {
			DebugLogger.debug("orgin data:" + new String(response.data));
			// A DataParseException from parseData becomes an error response, which Volley routes
			// to the error listener; the cache entry is null.
			parsedResponse = Response.success(parseData(response.data), null);
		} catch (DataParseException e) {
			parsedResponse = Response.error(e);
		}
		return parsedResponse;
	}

	protected abstract T parseData(byte[] bytes) throws DataParseException;

	@Override
	protected void deliverResponse(T response) {
		if (validator != null) {
			try {
				if (validator.isValid(response)) {
					listener.onResponse(response);
				} else {
					// An invalid response reaches the error listener instead of the listener.
					deliverError(new DataParseException("handle error code"));
				}
			} catch (DataParseException e) {
				deliverError(e);
			}
		} else {
			if (listener != null) {
				listener.onResponse(response);
			}
		}
	}

	@Override
	public String getBodyContentType() {
		return contentType;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		try {
			byte[] body = bodyProvider == null ? null : bodyProvider.getBody();
			DebugLogger.debug("orgin req:" + (body == null ? null : new String(body)));
			return body;
		} catch (DataParseException e) {
			// Request.getBody may only throw AuthFailureError, so a body failure is wrapped in
			// one.
			throw new AuthFailureError("construct request error", e);
		}
	}
}
