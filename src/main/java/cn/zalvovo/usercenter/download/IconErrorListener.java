/*
 * Error side of the icon request. It does nothing, so a failed load just leaves largeIcon unset.
 */
package cn.zalvovo.usercenter.download;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IconErrorListener implements Response.ErrorListener {
    final DownloadTask task;

    IconErrorListener(DownloadTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
