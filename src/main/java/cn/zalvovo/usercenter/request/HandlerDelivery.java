/*
 * Volley delivery that posts results and errors through the given Handler; postError only forwards
 * to the superclass.
 */
package cn.zalvovo.usercenter.request;

import android.os.Handler;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.VolleyError;

public class HandlerDelivery extends ExecutorDelivery {

	public HandlerDelivery(Handler handler) {
		super(handler);
	}

	@Override
	public void postError(Request<?> request, VolleyError error) {
		super.postError(request, error);
	}

}
