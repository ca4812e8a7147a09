// Stands in for Google Play Billing's log entry builder (billing is not rebuilt: the entry goes
// to a logging stand-in that drops it, so nothing is kept).
package com.google.android.gms.internal.play_billing;

public final class zziu {
    public void zzk(zzio clientInfo) {
    }

    public void zzi(zzhy event) {
    }

    public void zzj(zzic event) {
    }

    public Object zzc() {
        return new zziv();
    }
}
