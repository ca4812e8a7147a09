// Stand-in for Google Play services' LocationServices (the fused provider needs the Play services
// host app): hands out a client that works through Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
