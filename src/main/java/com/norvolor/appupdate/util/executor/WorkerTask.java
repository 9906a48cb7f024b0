/*
 * Runs one callback's doWork with the stored arguments on a pool thread, removes itself from
 * TaskExecutor's running queue, and then reports the result through onFinished.
 */
package com.norvolor.appupdate.util.executor;

import android.util.Log;

/**
 * 在线程池中执行的一个任务
 */
public class WorkerTask implements Runnable {

    private String key;
    private final TaskCallback callback;
    private final Object[] args;

    WorkerTask(String key, TaskCallback callback, Object[] args) {
        this.key = key;
        this.callback = callback;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = callback.doWork(args);
        } catch (Exception e) {
            // 出错时不回调 onFinished
            Log.e("TaskExecutor", "task " + key + " failed", e);
            TaskExecutor.getInstance().running.remove(this);
            return;
        }
        // Removal comes first, so a findTask made from inside onFinished no longer sees this task.
        TaskExecutor.getInstance().running.remove(this);
        callback.onFinished(result, this);
    }
}
