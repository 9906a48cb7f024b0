/*
 * Runs keyed WorkerTasks on a cached thread pool and tracks those still running, so callers can
 * look one up by key. Each task removes itself from the running queue when its work ends, before
 * onFinished is called.
 */
package com.norvolor.appupdate.util.executor;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class TaskExecutor {

    private static TaskExecutor instance;

    private final ExecutorService pool = Executors.newCachedThreadPool();
    final ConcurrentLinkedQueue<WorkerTask> running = new ConcurrentLinkedQueue<WorkerTask>();

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /** 创建任务并立即在后台线程中执行 */
    public WorkerTask createTask(String key, TaskCallback callback, TaskListener listener, Object... args) {
        WorkerTask task = new WorkerTask(key, callback, args);
        // The task is queued before execution starts, so findTask finds it even while the pool has
        // not run it yet.
        running.add(task);
        pool.execute(task);
        return task;
    }

    /** 正在执行的任务，没有时为 null */
    public WorkerTask findTask(String key) {
        Iterator<WorkerTask> tasks = running.iterator();
        while (tasks.hasNext()) {
            WorkerTask task = tasks.next();
            // A null key never matches; when keys repeat, the earliest queued task is returned.
            if (key != null && key.equals(task.getKey())) {
                return task;
            }
        }
        return null;
    }
}
