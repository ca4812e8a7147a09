package app.strings;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Unity Ads SDK's UI-thread helper (Utils.runOnUiThread; an ad SDK). */
public final class CloseableKt {
    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
