/*
 * RequestTask sends one RequestContext on the AsyncTask worker thread and reports back on the main
 * thread. doRequest fills appId, posts the request, reads the reply into context.response and, on
 * success, into context.data. Its finally block makes sure a response with a code exists before
 * any callback runs. onResult fires there on the worker thread; deliverResult then calls onSuccess
 * or onError, followed by onFinish.
 */
package cn.valberex.api;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.valberex.util.HttpUtil;
import cn.zalvovo.usercenter.request.util.DebugLogger;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeoutException;

@SuppressWarnings("rawtypes")
final class RequestTask extends AsyncTask {

	final String url;

	RequestTask(String url) {
		this.url = url;
	}

	@SuppressWarnings("unchecked")
	protected RequestContext<Object> doRequest(Object... params) {
		RequestContext<Object> context = (RequestContext<Object>) params[0];

		try {
			context.request.fillAppId(context.context);
			String requestStr = org.aurora.library.c.b.a(context.request);
			DebugLogger.debug("requestStr:" + requestStr);
			DebugLogger.debug("url:" + url);
			String responseStr = HttpUtil.post(new URL(url), requestStr);
			DebugLogger.debug("responseStr:" + responseStr);
			if (!TextUtils.isEmpty(responseStr)) {
				context.response = org.aurora.library.c.b.a(responseStr,
						Response.class);

				// data is read only when the code is SUCCESS and the data text is neither empty
				// nor the two characters "\"\"", otherwise it stays null. A null data field throws
				// here and ends in the Exception branch.
				if (context.response.code == ResultCode.SUCCESS.code && !TextUtils
						.isEmpty(context.response.data.toString()) && !"\"\"".equals(context.response.data)) {
					context.data = org.aurora.library.c.b.a(
							context.response.data.toString(),
							context.callback.resultType);
				}
			}
		} catch (MalformedURLException e) {
			// Keeps a server code already parsed; otherwise marks the request as a network error.
			if (context.response == null) {
				context.response = new Response();
				context.response.code = ResultCode.NET_ERR.code;
			}
			DebugLogger.debug("exception:" + MalformedURLException.class.getSimpleName());
		} catch (IOException e) {
			if (context.response == null) {
				context.response = new Response();
				context.response.code = ResultCode.NET_ERR.code;
			}
			DebugLogger.debug("exception:" + IOException.class.getSimpleName());
		} catch (TimeoutException e) {
			if (context.response == null) {
				context.response = new Response();
				context.response.code = ResultCode.TIME_OUT.code;
			}
		} catch (Exception e) {
			// Success data that is missing or does not parse is a failed reply, not an empty success
			if (context.response != null) {
				context.response.code = ResultCode.JSON_FAILED.code;
			}
			DebugLogger.debug("exception:" + Exception.class.getSimpleName());
		} finally {
			// Without any response the request counts as a server error
			if (context.response == null) {
				context.response = new Response();
				context.response.code = ResultCode.SERVER_ERR.code;
			}
			// onResult runs on the worker thread, so it must not touch views.
			context.callback.onResult(context.context,
					ResultCode.fromCode(context.response.code), context.data);
		}
		return context;
	}

	@SuppressWarnings("unchecked")
	protected void deliverResult(RequestContext<Object> result) {
		// Codes unknown to ResultCode map to UNKOWN and go to onError.
		ResultCode code = ResultCode.fromCode(result.response.code);
		if (code == ResultCode.SUCCESS) {
			result.callback.onSuccess(result.context, result.data);
		} else {
			result.callback.onError(result.context, code);
		}
		result.callback.onFinish(result.context, code);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return doRequest(params);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((RequestContext<Object>) result);
	}
}
