// Stands in for Google Play Billing's log entry (see zziu).
package com.google.android.gms.internal.play_billing;

public final class zziv {
    public static zziu zzv() {
        return new zziu();
    }
}
