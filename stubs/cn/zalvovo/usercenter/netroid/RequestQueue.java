package cn.zalvovo.usercenter.netroid;

import com.android.volley.Cache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

/**
 * Stand-in for Netroid's request queue (Netroid subset, see Netroid): a Volley queue over
 * HttpURLConnection, results delivered on the main thread.
 */
public class RequestQueue extends com.android.volley.RequestQueue {

    RequestQueue(Cache cache) {
        super(cache, new BasicNetwork(new HurlStack()));
    }
}
