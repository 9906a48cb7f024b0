/*
 * Holds a result code and, on success, the raw data JSON string; parse reads a normal body, while
 * parseError and ofError build error-only responses.
 */
package com.norvolor.appupdate.request;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * 请求返回的数据
 */
public class UpdateResponse {

    private ErrorCode errorCode;
    private String data;

    /**
     * 解析网络返回的数据
     */
    public static UpdateResponse parse(RequestBuilder request, DataInputStream responseInputStream) {
        UpdateResponse response = new UpdateResponse();
        try {
            int len = 0;
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((len = responseInputStream.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
            String json = new String(out.toByteArray());
            Log.i("ckk", "-------返回的json------>" + json);
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                response.errorCode = ErrorCode.fromCode(jsonObject.getInt("err_code"));
                if (jsonObject.getInt("err_code") == 0) {
                    response.data = jsonObject.getString("data");
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
            response.errorCode = ErrorCode.DATA_ERROR;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * 封装错误创建UpdateResponse
     */
    public static UpdateResponse ofError(ErrorCode errorCode) {
        UpdateResponse response = new UpdateResponse();
        response.errorCode = errorCode;
        return response;
    }

    /**
     * Yields NET_ERROR, or DATA_ERROR if reading fails; the bytes read from the error stream are
     * discarded.
     */
    public static UpdateResponse parseError(RequestBuilder request, DataInputStream errorInputStream) {
        UpdateResponse response = new UpdateResponse();
        try {
            response.errorCode = ErrorCode.NET_ERROR;
            byte[] data = new byte[errorInputStream.available()];
            errorInputStream.read(data);
        } catch(IOException e) {
            e.printStackTrace();
            response.errorCode = ErrorCode.DATA_ERROR;
        } catch (Exception e) {
            e.printStackTrace();
            response.errorCode = ErrorCode.NET_ERROR;
        }

        return response;
    }

    public String getData() {
        return data;
    }

    /**
     * May return null, as described for parse; callers comparing with == then treat it as not
     * SUCCESS.
     */
    public ErrorCode getCode() {
        return errorCode;
    }
}
