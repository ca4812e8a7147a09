package f6;

import android.util.Log;

/** Stand-in for Google's event transport logging helper (Logging): debug and warning lines. */
public final class a_2 {
    public static void a(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void f(String tag, String format, Object arg) {
        Log.w("TRuntime." + tag, String.format(format, arg));
    }
}
