/*
 * Base for background jobs: subclasses supply doInBackground, and each submission is handed to
 * TaskExecutor wrapped in a TaskRequest whose doWork calls it. Running tasks are tracked up to
 * maxConcurrent; beyond that, requests join a first-in, first-out queue and onFailure is called.
 * When a task finishes, its TaskRequest drops it from the running set, posts a done message to a
 * main-thread handler that calls onEvent, and then pulls the next queued request. A RetryRunnable
 * attached to a request is posted again after each finish until it runs out of attempts.
 */
package com.norvolor.appupdate.util.task;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norvolor.appupdate.util.executor.TaskCallback;
import com.norvolor.appupdate.util.executor.TaskExecutor;
import com.norvolor.appupdate.util.executor.TaskListener;
import com.norvolor.appupdate.util.executor.WorkerTask;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

/** 异步任务封装类，限制同时执行的任务数量，超出时排队等待 */
public abstract class BaseTask implements TaskListener {

    /**
     * Message codes for TaskHandler: the run code carries progress values for onUpdate, and the
     * done code carries a finished TaskRequest.
     */
    private static final int messageRun = 1;
    private static final int messageDone = 2;

    /**
     * Both keys serve only as lock objects: postKey guards retry removal and runningKey guards
     * removal in onFinished; a hashCode of 12345 gives "12345_POST".
     */
    private String postKey = "";
    String runningKey = "";

    Handler handler;

    private boolean queueWhenBusy = true;
    /**
     * Touched only under this object's monitor, by submitTask and processPending.
     */
    private LinkedList<TaskRequest> pendingRequests;
    /**
     * The no-argument constructor passes Integer.MAX_VALUE, which in practice means no limit.
     */
    private int maxConcurrent;

    ConcurrentLinkedQueue<WorkerTask> runningTasks;
    private ConcurrentLinkedQueue<RetryRunnable> scheduledRunnables;

    public BaseTask() {
        this(Integer.MAX_VALUE);
    }

    public BaseTask(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
        postKey = hashCode() + "_POST";
        runningKey = hashCode() + "_RUNNING";
        // Bound to the main looper, so onEvent and onUpdate run on the main thread whichever
        // thread finishes the task.
        handler = new TaskHandler(this);
        runningTasks = new ConcurrentLinkedQueue<WorkerTask>();
        pendingRequests = new LinkedList<TaskRequest>();
        scheduledRunnables = new ConcurrentLinkedQueue<BaseTask.RetryRunnable>();
    }

    /**
     * A linear scan that returns the first running task whose key equals the given one; tasks with
     * a null key never match.
     */
    private WorkerTask findRunningTask(String key) {
        synchronized (runningTasks) {
            Iterator<WorkerTask> tasks = runningTasks.iterator();
            WorkerTask task;
            while (tasks.hasNext()) {
                task = tasks.next();
                if (task.getKey() != null && task.getKey().equals(key)) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Used by RetryRunnable.run; it always uses sync mode, so a retry runs even while a task with
     * the same key is still running.
     */
    private String startTask(String key, RetryRunnable r, Object... argObjects) {
        return submitTask(key, true, r, argObjects);
    }

    /**
     * Returns the key even when the task was skipped, queued or its creation threw; a null key is
     * replaced by the request's hashCode. onPreExecute runs on every submission, including
     * resubmissions from the queue.
     */
    private synchronized String submitTask(String key, boolean sync, RetryRunnable runnable, Object... argObjects) {
        onPreExecute();
        WorkerTask task = null;
        TaskRequest request = new TaskRequest(this);
        if (key == null) {
            key = String.valueOf(request.hashCode());
        }
        request.callback = runnable;
        request.sync = sync;
        request.key = key;
        try {
            if (runningTasks.size() < maxConcurrent) {
                if (sync) {
                    // 允许同一key的任务重复创建
                    task = TaskExecutor.getInstance().createTask(key, request, this, argObjects);
                    if (task != null) {
                        task.setKey(key);
                        runningTasks.add(task);
                    } else {
                        onFailure(key, argObjects);
                    }
                } else {
                    // 普通异步任务，不允许多个重复任务
                    if (findRunningTask(key) == null && TaskExecutor.getInstance().findTask(key) == null) {
                        task = TaskExecutor.getInstance().createTask(key, request, this, argObjects);
                        if (task != null) {
                            task.setKey(key);
                            runningTasks.add(task);
                        } else {
                            onFailure(key, argObjects);
                        }
                    }
                }
            } else {
                // 超出可执行的异步任务数量，则排队
                if (queueWhenBusy) {
                    // Only queued requests keep their args, so they can be resubmitted later.
                    request.args = argObjects;
                    pendingRequests.add(request);
                }
                // Queuing also reports onFailure, so callers get the same callback for an
                // over-limit request as for a failed create.
                onFailure(key, argObjects);
            }
        } catch (Exception e) {
            // 创建任务出错时忽略
        }
        return key;
    }

    /**
     * Called from onFinished after the finished task has left runningTasks, so a resubmitted
     * request normally finds a free slot.
     */
    private void processPending(TaskRequest request) {
        // The same lock as submitTask, which also adds to pendingRequests.
        synchronized (this) {
            if (pendingRequests.size() > 0 && queueWhenBusy) {
                // Oldest first: requests leave the queue in the order submitTask added them.
                request = pendingRequests.remove(0);
                // Plain requests are resubmitted directly, since the monitor is re-entrant;
                // requests with a RetryRunnable are posted on the handler after that runnable's
                // delay.
                if (request.callback == null) {
                    submitTask(request.key, request.sync, request.callback, request.args);
                } else {
                    scheduleRunnable(request.callback);
                }
                onStatus(request.key, request.args);
            }
            if (!queueWhenBusy) {
                onSuccess(request.getArgs());
            }
        }
    }

    private void removeRunnable(RetryRunnable r) {
        // Removes any pending post of the runnable so it will not run again.
        synchronized (postKey) {
            handler.removeCallbacks(r);
            scheduledRunnables.remove(r);
        }
    }

    private String scheduleRunnable(RetryRunnable r) {
        handler.postDelayed(r, r.delay);
        return r.key;
    }

    /**
     * 实现异步任务的具体工作
     *
     * @param argObjects 执行参数
     */
    public abstract Object doInBackground(Object... argObjects);

    /**
     * A null callback means the task is not retried when it finishes.
     */
    public String execute(String key, boolean sync, Object... args) {
        return submitTask(key, sync, null, args);
    }

    /** 执行异步任务 */
    public String executeAsync(String key, Object... args) {
        // sync=true, so several tasks with the same key may run at once.
        return execute(key, true, args);
    }

    /** 异步任务执行前 <br> 可用于数据的初始化 */
    public void onPreExecute() {
    }

    @Override
    public synchronized void onTaskStarted(WorkerTask task) {
        runningTasks.add(task);
    }

    /** 异步任务完成 <br> 回调方法在主线程中 */
    public void onEvent(Object object, String key) {
    }

    /** 异步任务失败或被放入等待队列 */
    public void onFailure(String key, Object... argObjects) {
    }

    /** 异步任务执行成功 */
    public synchronized void onSuccess(Object... argObjects) {
    }

    /** 等待队列中的异步任务被取出执行 */
    public void onStatus(String key, Object... argObjects) {
    }

    /** 异步任务进度更新 <br> 回调方法在主线程中 */
    public void onUpdate(Object... values) {
    }

    /**
     * 同步异步任务中转包装类，允许异步任务并发执行
     */
    static class TaskRequest extends TaskCallback {

    	final BaseTask owner;
        private Object result;
        /**
         * Starts true and is not changed in this class, so TaskHandler passes the result on
         * through onEvent.
         */
        private boolean completed = true;

        String key;
        Object[] args;  
        boolean sync;
        RetryRunnable callback;

        TaskRequest(BaseTask task) {
            owner = task;
        }

        @Override
        public Object doWork(Object... argObjects) {
            return owner.doInBackground(argObjects);
        }

        /**
         * Order matters: the task leaves runningTasks before processPending runs, which frees the
         * slot that a queued request then takes.
         */
        @Override
        public void onFinished(Object result, WorkerTask task) {
            this.result = result;
            synchronized (owner.runningKey) {
                owner.runningTasks.remove(task);
            }
            Message msg = owner.handler.obtainMessage();
            msg.what = messageDone;
            msg.obj = this;
            msg.sendToTarget();
            owner.processPending(this);
        }

        public boolean isValid() {
            return completed;
        }

        public Object getResult() {
            return result;
        }

        public String getKey() {
            return key;
        }

        public Object[] getArgs() {
            return args;
        }

    }

    /** 重发回调Runnable */
    static class RetryRunnable implements Runnable {

        private boolean cancelled;
        private boolean finished;
        private int attempts;
        private int maxAttempts;

        private Object[] args;

        BaseTask owner;
        int delay;
        String key;

        /**
         * Called on the main thread after each finish; with maxAttempts 3, the first two calls
         * repost and the third removes the runnable. A cancelled or finished runnable is left
         * alone.
         */
        public void retry() {
            if (!cancelled && !finished) {
                attempts++;
                if (attempts < maxAttempts) {
                    owner.handler.postDelayed(this, delay);
                } else {
                    owner.removeRunnable(this);
                }
            }
        }

        @Override
        public void run() {
            // Resubmits the job with this runnable as its callback, so the job's finish leads back
            // to retry, forming a loop bounded by maxAttempts.
            owner.startTask(key, this, args);
        }

    }

    /** 异步任务进度更新handler */
    @SuppressLint("HandlerLeak")
    static class TaskHandler extends Handler {

        final BaseTask owner;

        public TaskHandler(BaseTask task) {
            super(Looper.getMainLooper());
            owner = task;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == messageRun) {
                owner.onUpdate((Object[]) msg.obj);
            } else if (msg.what == messageDone) {
                TaskRequest request = (TaskRequest) msg.obj;
                // A done message calls onEvent first, then lets the request's RetryRunnable decide
                // whether to make another attempt.
                if (request.isValid()) {
                    owner.onEvent(request.getResult(), request.getKey());
                }
                if (request.callback != null) {
                    request.callback.retry();
                }
            }
        }

    }

}
