/*
 * Holds a request body built once from params: fillBody serializes them to JSON bytes and getBody
 * hands out a copy for sending.
 */
package com.norvolor.appupdate.request;

import android.content.Context;
import android.text.TextUtils;

import com.norvolor.appupdate.model.BaseParams;
import com.norvolor.appupdate.util.JsonUtils;

import org.apache.http.util.ByteArrayBuffer;

public class RequestBuilder {

    private byte[] body;
    private Context context;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    /**
     * Runs params.init with the context before serializing; an exception or an empty JSON string
     * leaves body unchanged, so it stays null on a fresh builder. getBytes uses the platform
     * default charset.
     */
    public void fillBody(BaseParams params) {
        String param = null;
        try {
            params.init(context);
            param = JsonUtils.toJson(params);
            if(!TextUtils.isEmpty(param)) {
                body = param.getBytes();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("deprecation")
    public byte[] getBody() {
        byte[] mBody = null;
        try {
            byte[] contentBodyBytes = body;

            int size = 0;

            if(null != contentBodyBytes) {
                size += contentBodyBytes.length;
            }

            ByteArrayBuffer buffer = new ByteArrayBuffer(size);
            if (null != contentBodyBytes) {
                buffer.append(contentBodyBytes,0,contentBodyBytes.length);
            }
            mBody = buffer.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mBody;
    }
}
