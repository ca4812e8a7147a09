package errors;

import android.util.Log;

/** Stand-in for the Facebook SDK's error helpers (a sign-in SDK): a stack trace as text. */
public final class ThrowableUtils {
    public static String stackTraceString(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
