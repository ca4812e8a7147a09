package com.facebook.internal;

import android.util.Log;

/** Stand-in for the Facebook SDK's logger (Logger; a sign-in SDK): writes to the Android log. */
public final class u_2 {
    public static final Companion e = new Companion();

    public static final class Companion {
        public void c(socialsdk.LogBehavior behavior, String tag, String format, Object arg) {
            // Always writes in this stub; the SDK's Logger writes only for logging behaviors that
            // are enabled.
            Log.d(tag, String.format(format, arg));
        }
    }
}
