// Stands in for Google Play Billing's log entry: the client info with one client or app event.
package com.google.android.gms.internal.play_billing;

public final class zziv {
    public final zzio clientInfo;
    public final zzhy clientEvent;
    public final zzic appEvent;

    zziv(zzio clientInfo, zzhy clientEvent, zzic appEvent) {
        this.clientInfo = clientInfo;
        this.clientEvent = clientEvent;
        this.appEvent = appEvent;
    }

    public static zziu zzv() {
        return new zziu();
    }
}
