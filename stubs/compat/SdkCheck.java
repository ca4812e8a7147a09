// Stands in for androidx.core's BuildCompat.isAtLeastT(), which the served core 1.5.0 lacks.
package compat;

import android.os.Build;

public final class SdkCheck {
    /** True from Android 13 (API 33), where the back-invoked callbacks exist. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
