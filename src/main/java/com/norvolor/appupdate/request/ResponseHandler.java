package com.norvolor.appupdate.request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求返回数据处理
 */
public abstract class ResponseHandler<T> {

    public final Type type;

    public ResponseHandler() {
        // Resolved once per instance, so T must be fixed by the subclass itself. For example, new
        // ResponseHandler<UpdateInfo>() {} yields UpdateInfo.
        this.type = resolveType(getClass());
    }

    /**
     * 解析泛型T
     */
    private Type resolveType(Class<?> clazz) {
        Type generic = clazz.getGenericSuperclass();

        // A subclass that extends this class raw, or extends another handler without type
        // arguments, has a plain Class here and fails at construction.
        if (generic instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterizedType = (ParameterizedType) generic;
        return parameterizedType.getActualTypeArguments()[0];
    }

    /**
     * 请求之前
     */
    public void onRequest(RequestBuilder request) {

    }

    /**
     * 处理返回的数据
     */
    public Object parse(T data, UpdateResponse res) {
        // The returned value becomes the result passed to onSuccess. It is called even after
        // errors, so data may be null.
        return null;
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(T data, UpdateResponse res, Object result);

    /**
     * 请求错误
     */
    public void onError(T data, UpdateResponse res, ErrorCode errorCode) {

    }
}
