/*
 * Holds one app-wide Volley queue. init must be called with a Context before any request is added,
 * and later init calls do nothing. addRequest queues any request, while addUniqueRequest first
 * checks whether a request with the same tag is already queued and skips the new one if so.
 */
package cn.zalvovo.usercenter.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zalvovo.usercenter.request.util.DebugLogger;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class RequestManager {

	private RequestQueue requestQueue;

	private RequestManager() {

	}

	private static RequestManager instance = new RequestManager();

	public static RequestManager getInstance() {
		return instance;
	}

	public void init(Context context) {
		if (requestQueue == null && context != null) {
			File cacheDir = new File(context.getCacheDir(), "brightpath_volley");
			// Uses four network threads and a disk cache in a subfolder of the app cache
			// directory, and delivers on the main thread through HandlerDelivery.
			requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()), 4, new HandlerDelivery(new Handler(Looper.getMainLooper())));
			requestQueue.start();
		}
	}

	public void addRequest(Request<?> request) throws DataParseException {
		if (request == null) {
			throw new DataParseException("request should not be null");
		} else if (requestQueue == null) {
			throw new DataParseException("request queue is invalid");
		} else {
			requestQueue.add(request);
		}
	}

	public void addUniqueRequest(Request<?> request) throws DataParseException {
		try {
			// A null request, an uninitialised queue or a non-String tag throws inside this block
			// and is rethrown as DataParseException.
			String tag = (String) request.getTag();
			// skip when a request with the same tag is already waiting
			if (isWaiting(tag)) {
				DebugLogger.debug("a same request is waitting now");
			} else {
				requestQueue.add(request);
			}
		} catch (Exception e) {
			throw new DataParseException(e);
		}

	}

	/**
	 * Whether a request with this tag is still in the queue. The filter only looks: it cancels
	 * nothing.
	 */
	private boolean isWaiting(String tag) {
		TagMatchFilter filter = new TagMatchFilter(tag);
		// cancelAll visits each queued request with the filter, and the filter's matched flag is
		// read afterwards.
		requestQueue.cancelAll(filter);
		return filter.matched;
	}
}
