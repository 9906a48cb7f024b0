package com.lostip.sdk.custom;

/**
 * Stand-in for the Lostip custom-ad SDK (an ad service, not rebuilt): the listener of an ad
 * request.
 */
public abstract class b<T> {
    public void a() {
    }

    /** The request failed. */
    public abstract void a(int code, String message);

    /** The ads of the request. */
    public abstract void a(T data);
}
