// Stand-in for Google Play services' LocationCallback: receives the fixes that
// FusedLocationProviderClient (stand-in) takes from Android's LocationManager.
package com.google.android.gms.location;

import android.location.LocationListener;

public abstract class LocationCallback {
    /** The LocationManager listener registered for this callback while updates are on. */
    LocationListener listener;

    public void onLocationResult(LocationResult result) {
    }
}
