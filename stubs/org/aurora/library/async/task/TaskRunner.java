/*
 * Part of the BackgroundTask stand-in: the AsyncTask that runs a BackgroundTask's steps.
 */
package org.aurora.library.async.task;

import android.os.AsyncTask;

class TaskRunner<P, Q, R> extends AsyncTask<P, Q, R> {

    final BackgroundTask<P, Q, R> task;

    TaskRunner(BackgroundTask<P, Q, R> task) {
        this.task = task;
    }

    @Override
    protected R doInBackground(P... params) {
        return task.doInBackground(params);
    }

    @Override
    protected void onPostExecute(R result) {
        task.onPostExecute(result);
    }

    @Override
    protected void onProgressUpdate(Q... values) {
        task.onProgressUpdate(values);
    }

    void publish(Q... values) {
        publishProgress(values);
    }
}
