/*
 * Watches one tracked member's record in Firebase Realtime Database and mirrors it onto the
 * tracking map. While the record's "share" child is "ON", each update parses the coordinates into
 * the activity's previous-position fields, titles the marker with the member's name and the
 * address result, and moves or creates the tracked marker before centring the camera on it. When
 * sharing is off, the member is marked as not tracked in the local database, the listener stored
 * on the activity is detached and the marker is removed. The index picks one of the marker icons.
 */
package app.ui.handlers

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import com.garravel.gpstracker.phone.database.UserDatabase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import common.Constants
import tracking.entity.UserTracking
import toast.ToastHolder
import toast.ToastTouchListener
import utils.ActivityUtils

class TrackingDataListener(
    private val activity: RealtimeTrackingActivity,
    private val member: UserTracking,
    private val index: Int
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // Any value other than the exact string "ON", including a missing child, counts as not
        // sharing.
        val isSharing = snapshot.child("share").value.toString() == "ON"
        if (isSharing) {
            try {
                // The fields are written before validation, so a 0.0,0.0 pair still overwrites the
                // previous values even though this update then returns early.
                activity.prevLatitude = snapshot.child("latitudes").value.toString().toDouble()
                activity.prevLongitude = snapshot.child("longitudes").value.toString().toDouble()
                // Only both being exactly 0.0 counts as no fix; a pair such as 0.0 with 105.8
                // passes and is plotted.
                if ((activity.prevLatitude == 0.0) && (activity.prevLongitude == 0.0)) {
                    Log.d("Failed_to_get_the_current_position", "error: 1")
                    val failText = activity.getString(R.string.Failed_to_get_the_current_position)
                    ToastHolder.toast?.cancel()
                    val layout = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null)
                    ToastHolder.toast = Toast(activity.applicationContext).apply {
                        setGravity(Gravity.BOTTOM, 0, 20)
                        duration = Toast.LENGTH_SHORT
                        setView(layout)
                    }
                    (layout.findViewById<View>(R.id.text) as TextView).text = failText
                    ToastHolder.toast!!.show()
                    layout.setOnTouchListener(ToastTouchListener.instance)
                    return
                }
            } catch (_: Exception) {
                Log.d("Failed_to_get_the_current_position", "error: 2")
                val failText = activity.getString(R.string.Failed_to_get_the_current_position)
                ToastHolder.toast?.cancel()
                val layout = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null)
                ToastHolder.toast = Toast(activity.applicationContext).apply {
                    setGravity(Gravity.BOTTOM, 0, 20)
                    duration = Toast.LENGTH_SHORT
                    setView(layout)
                }
                (layout.findViewById<View>(R.id.text) as TextView).text = failText
                ToastHolder.toast!!.show()
                layout.setOnTouchListener(ToastTouchListener.instance)
                return
            }
            activity.lastLatLng = LatLng(activity.prevLatitude, activity.prevLongitude)
            val address = androidx.activity.m_2.nameOfLocation(activity, activity.prevLatitude, activity.prevLongitude)
            // An existing marker is updated in place; otherwise a new one is added once and kept
            // on the activity for later updates.
            if (activity.trackedMarker != null) {
                activity.trackedMarker!!.title = member.name + " : " + address
                activity.trackedMarker!!.position = activity.lastLatLng
                activity.selectedMarker = activity.trackedMarker!!
                activity.moveCameraToMarker()
                activity.trackedMarker!!.showInfoWindow()
            } else {
                activity.trackedMarker = activity.googleMap!!.addMarker(
                    MarkerOptions()
                        .position(activity.lastLatLng!!)
                        .title(if (member.name != null) RealtimeTrackingActivity.buildTitle(activity, member.name, address) else null)
                        .icon(
                            RealtimeTrackingActivity.createIconFromResource(
                                activity,
                                Constants.markerIcons[index % 9]
                            )
                        )
                )
                activity.trackedMarker!!.showInfoWindow()
                ActivityUtils.logEvent(activity, "real_time_locate_click")
                activity.selectedMarker = activity.trackedMarker!!
                activity.moveCameraToMarker()
            }
        } else {
            UserDatabase.getInstance(activity)?.locationDao()?.updateTracking(member.id, false)
            UserDatabase.getInstance(activity)?.locationDao()?.updateTracking(member.id, false)
            // Detaches activity.userListener from activity.userRef; the non-null assertions throw
            // if either one is unset when sharing turns off.
            activity.userRef!!.removeEventListener(activity.userListener!!)
            activity.trackedMarker?.let {
                it.remove()
                activity.trackedMarker = null
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {}
}
