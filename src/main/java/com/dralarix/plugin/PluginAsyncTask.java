package com.dralarix.plugin;

import android.os.AsyncTask;

/** Runs a work off the main thread and hands its result to the callback on the main thread. */
public class PluginAsyncTask extends AsyncTask<Object, Void, Object> {

    private final AsyncWork work;
    private final AsyncCallback callback;

    public PluginAsyncTask(AsyncWork work, AsyncCallback callback) {
        this.work = work;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return work.run(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        callback.onResult(result);
    }
}
