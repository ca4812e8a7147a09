// Stands in for Google Play Billing's log helper: a warning to the Android log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
