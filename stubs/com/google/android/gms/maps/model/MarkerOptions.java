// Stand-in for the Google Maps SDK's MarkerOptions (see GoogleMap).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }

    /** The image is not kept: nothing is drawn. */
    public MarkerOptions icon(BitmapDescriptor descriptor) {
        return this;
    }
}
