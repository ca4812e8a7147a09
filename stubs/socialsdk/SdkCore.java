package socialsdk;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for the Facebook SDK's core (FacebookSdk; a sign-in SDK): never initialized, no app id. */
public final class SdkCore {
    public static boolean featureEnabled;

    public interface InitCallback {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static String getApplicationId() {
        return "";
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
