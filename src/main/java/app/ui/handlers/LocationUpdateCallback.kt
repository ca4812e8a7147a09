/*
 * Takes batched location fixes and, for each one, writes the coordinates into the tracking
 * activity, sets a place name from m_2.nameOfLocation and keeps one "Me" marker on the map at that
 * fix before asking the activity to upload it. All state lives on the activity: latOfMe, lngOfMe
 * and meLatLng are overwritten on every fix, so after a batch they hold the last one, while
 * meMarker is created once and then moved.
 */
package app.ui.handlers

import android.location.Location
import androidx.activity.m_2
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity

class LocationUpdateCallback(
    @JvmField val activity: RealtimeTrackingActivity
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val locationList: List<Location?> = locationResult.getLocations()
        // Each entry is handled in full, upload included, so a result holding three fixes moves
        // the marker three times and calls uploadLocation three times; a null entry throws at the
        // !! below.
        for (location in locationList) {
            activity.latOfMe = location!!.latitude
            activity.lngOfMe = location.longitude
            activity.meLatLng =
                LatLng(activity.latOfMe, activity.lngOfMe)
            // Readable place name for the current coordinates
            val nameOfLocation = m_2.nameOfLocation(
                activity,
                activity.latOfMe,
                activity.lngOfMe
            )
            activity.setLocationName(nameOfLocation)
            val googleMap = activity.googleMap
            // With no map yet, the marker step is skipped but the fix is still uploaded below.
            if (googleMap != null) {
                val marker = activity.meMarker
                // The marker is added only on the first fix after the map exists and is moved on
                // later fixes, so setting meMarker back to null would make the next fix add a
                // second marker.
                if (marker != null) {
                    marker.setPosition(activity.meLatLng)
                } else {
                    val markerOptions = MarkerOptions()
                    val positionedOptions =
                        markerOptions.position(activity.meLatLng!!)
                    // setLocationName has already run for this fix, and the title is read from
                    // activity.locationName.
                    val title = RealtimeTrackingActivity.buildTitle(
                        activity,
                        "Me",
                        activity.locationName
                    )
                    activity.meMarker =
                        googleMap.addMarker(
                            positionedOptions.title(title).icon(
                                RealtimeTrackingActivity.createIconFromResource(
                                    activity,
                                    R.drawable.track_of_me
                                )
                            )
                        )
                }
            }
            activity.uploadLocation()
        }
    }
}
