/*
 * AsyncTask wrapper: a subclass puts blocking work in onDoing, which runs on a background thread,
 * and UI updates in onTaskComplete, which the framework calls on the main thread afterwards. The
 * result passed to onTaskComplete is always null.
 */
package ZenleNix.Process;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs onDoing off the main thread, then onTaskComplete on it.
 */
public abstract class ProgressAsyncTask extends AsyncTask<Void, Void, Void> {
    public ProgressAsyncTask(Context context) {
    }

    public abstract void onDoing();

    public abstract void onTaskComplete(Void result);

    @Override
    protected Void doInBackground(Void... voids) {
        onDoing();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onTaskComplete(result);
    }
}
