package cn.zalvovo.usercenter.netroid.request;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;

import cn.zalvovo.usercenter.netroid.Listener;
import cn.zalvovo.usercenter.netroid.NetroidError;

/**
 * Stand-in for Netroid's image request (Netroid subset, see
 * cn.zalvovo.usercenter.netroid.Netroid): Volley's decoding within the size bounds (0 = any),
 * answered to a Netroid listener.
 */
public class ImageRequest extends com.android.volley.toolbox.ImageRequest {

    private Listener<Bitmap> listener;

    public ImageRequest(String url, int maxWidth, int maxHeight) {
        super(url, null, maxWidth, maxHeight, Bitmap.Config.ARGB_8888, null);
    }

    public void setListener(Listener<Bitmap> listener) {
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        listener.onSuccess(response);
        listener.onFinish();
    }

    @Override
    public void deliverError(VolleyError error) {
        listener.onError(new NetroidError(error));
        listener.onFinish();
    }
}
