// Stand-in for Firebase Messaging's executors: the default one.
package executor;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = AsyncTask.THREAD_POOL_EXECUTOR;
}
