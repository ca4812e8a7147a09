package executor;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Messaging's executors: the default one. */
public final class TaskExecutors {
    public static final Executor DEFAULT = AsyncTask.THREAD_POOL_EXECUTOR;
}
