/*
 * Volley filter used as a probe: a null tag never sets matched.
 */
package cn.zalvovo.usercenter.request;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Notes whether the queue holds a request with the given tag, and keeps every request.
 */
class TagMatchFilter implements RequestQueue.RequestFilter {

	final String tag;
	boolean matched;

	TagMatchFilter(String tag) {
		this.tag = tag;
	}

	@Override
	public boolean apply(Request<?> request) {
		if (tag != null && tag.equals(request.getTag())) {
			matched = true;
		}
		// Volley cancels the requests for which a filter returns true, so returning false leaves
		// every request in place.
		return false;
	}
}
