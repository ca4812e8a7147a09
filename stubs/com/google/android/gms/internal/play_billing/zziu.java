// Stands in for Google Play Billing's log entry builder.
package com.google.android.gms.internal.play_billing;

public final class zziu {
    private zzio clientInfo;
    private zzhy clientEvent;
    private zzic appEvent;

    public void zzk(zzio clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void zzi(zzhy event) {
        this.clientEvent = event;
    }

    public void zzj(zzic event) {
        this.appEvent = event;
    }

    public Object zzc() {
        return new zziv(clientInfo, clientEvent, appEvent);
    }
}
