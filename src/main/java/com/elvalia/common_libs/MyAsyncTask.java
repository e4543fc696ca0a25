package com.elvalia.common_libs;

import android.os.AsyncTask;

/**
 * A task whose work runs off the UI thread and whose onPostExecute runs on it.
 */
public abstract class MyAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
