/*
 * Pairs the background work with a completion hook that WorkerTask calls only after doWork returns
 * normally.
 */
package com.norvolor.appupdate.util.executor;

/**
 * 后台任务的工作与完成回调，onFinished 在后台线程中调用
 */
public abstract class TaskCallback {

    public abstract Object doWork(Object... args);

    public abstract void onFinished(Object result, WorkerTask task);
}
