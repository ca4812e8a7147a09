// Stands in for the Mapbox map view (a map renderer, not rebuilt) as far as its compass uses it:
// the map's compass-animation listener type (u_2.f_2), the view's listener (p_2) that hands the
// compass's camera steps to the camera-change dispatcher, and the view holding the compass (m).
// Kotlin, as the view refers to the tree's compass.CompassView.
package com.mapbox.mapboxsdk.maps

import compass.CompassView

class u_2 {
    interface f_2
}

class CameraChangeDispatcher {
    /** Camera moves while the compass turns; this app registers no camera listeners. */
    fun onCameraMove() {}

    /**
     * Empty, as is onCameraMove, while Mapbox's dispatcher calls registered camera listeners.
     */
    fun onCameraIdle() {}
}

class MapView {
    @JvmField var m: CompassView? = null
}

class p_2(@JvmField val a: CameraChangeDispatcher, @JvmField val b: MapView) : u_2.f_2
