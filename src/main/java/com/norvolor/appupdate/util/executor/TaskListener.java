/*
 * Callback for the moment a WorkerTask begins running.
 */
package com.norvolor.appupdate.util.executor;

/**
 * 任务开始执行的回调
 */
public interface TaskListener {

    void onTaskStarted(WorkerTask task);
}
