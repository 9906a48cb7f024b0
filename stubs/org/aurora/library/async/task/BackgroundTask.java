/*
 * Stand-in for the aurora library's background task (org.aurora.library.async.task, not served by
 * any registry): an AsyncTask whose publishProgress others may call. Only the members the app
 * calls, written from its callers.
 */
package org.aurora.library.async.task;

public abstract class BackgroundTask<P, Q, R> {

    private final TaskRunner<P, Q, R> runner = new TaskRunner<P, Q, R>(this);

    /**
     * Runs on a worker thread.
     */
    protected abstract R doInBackground(P... params);

    /**
     * Runs on the UI thread with the result of doInBackground.
     */
    protected void onPostExecute(R result) {
    }

    /**
     * Runs on the UI thread with the values handed to publishProgress.
     */
    protected void onProgressUpdate(Q... values) {
    }

    public void execute(P... params) {
        runner.execute(params);
    }

    /**
     * May be called from the worker thread; the values reach onProgressUpdate on the UI thread.
     */
    public void publishProgress(Q... values) {
        runner.publish(values);
    }
}
