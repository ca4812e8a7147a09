// Stand-in for the Google Maps SDK's OnMapReadyCallback (see GoogleMap: the SDK's renderer needs
// Google Play services, so the map is a plain object that keeps what the app sets on it).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
