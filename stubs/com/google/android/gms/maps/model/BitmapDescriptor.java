// Stand-in for the Google Maps SDK's BitmapDescriptor (see GoogleMap): a marker image, not kept
// since nothing is drawn.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
