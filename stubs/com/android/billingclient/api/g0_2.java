// Stands in for Google Play Billing's logging transport (a billing service, not rebuilt): the
// billing log entries have nowhere to go.
package com.android.billingclient.api;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zziv;

public final class g0_2 {
    public g0_2(Context context) {
    }

    public void a(zziv entry) {
    }
}
