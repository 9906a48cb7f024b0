/*
 * A pair of hooks that brackets one asynchronous load.
 */
package cn.zalvovo.usercenter.controller;

/**
 * AppRepository calls onStart before queueing; onFinish runs after success and failure alike.
 */
public interface LoadingCallback {
    public void onStart();
    public void onFinish();
}
