package com.facebook.internal;

import android.content.Context;

/** Stand-in for the Facebook SDK's utilities (Utility; a sign-in SDK). */
public final class c0_2 {
    /** Hands a task to the SDK's background work; the stand-in has none to do. */
    public static void L(Object task) {
    }

    /** Whether data processing is restricted; it is not here. */
    public static boolean B() {
        return false;
    }

    /** The app's name. */
    public static String m(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
