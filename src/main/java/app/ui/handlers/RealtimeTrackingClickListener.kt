/*
 * One click listener class serves several buttons of the real-time tracking screen; the integer
 * given at construction picks the action, with 0 to 4 mapped to actions and any other value acting
 * as Back. The actions read and write state shared on the activity: the map, its markers, the
 * user's own coordinates and the tracked device's last coordinates. Checking the user's position
 * hands the lookup result to LocationResultHandler and failures to
 * RealtimeTrackingFailureListener. The map-type screen is opened through the activity's launcher,
 * which returns the chosen type.
 */
package app.ui.handlers

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.AddDeviceActivity
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity
import com.garravel.gpstracker.phone.activtity.ViewMapActivity
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import navigation.NavigationHelper
import toast.ToastHolder
import toast.ToastTouchListener
import utils.ActivityUtils

class RealtimeTrackingClickListener(
    private val activity: RealtimeTrackingActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The action code is fixed per instance, so each button needs its own listener built with
        // its own code.
        when (action) {
            0 -> viewMap()
            1 -> checkMe()
            2 -> mapDirection()
            3 -> locationSetting()
            4 -> security()
            else -> activity.onBackPressed()
        }
    }

    private fun viewMap() {
        FirebaseAnalytics.getInstance(activity).logEvent("FunctionViewMap", Bundle())
        val intent = Intent(activity, ViewMapActivity::class.java)
        // Passes the current map type to the map screen; if the activity has no map yet, the
        // screen is not opened at all.
        activity.googleMap?.mapType?.let {
            intent.putExtra("Type_map_current", it)
            activity.mapTypeLauncher?.launch(intent, null)
        }
    }

    private fun checkMe() {
        ActivityUtils.logEvent(activity, "real_time_allow_click")
        FirebaseAnalytics.getInstance(activity).logEvent("FunctionCheckMe", Bundle())
        activity.googleMap?.let { googleMap ->
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            // Either fine or coarse permission is enough; without both, no lookup runs, but the
            // upload and marker steps below still run.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    activity,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val onLocation = LocationResultHandler(activity)
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener { location: Location? -> onLocation(location) }
                    .addOnFailureListener(RealtimeTrackingFailureListener(activity, 1))
            }

            activity.uploadLocation()

            // meMarker may still be null here; the exception is swallowed by the empty catch,
            // leaving the selection and camera unchanged.
            try {
                activity.meMarker!!.showInfoWindow()
                activity.selectedMarker = activity.meMarker!!
                activity.moveCameraToMarker()
            } catch (_: Exception) {
            }
        }
    }

    private fun mapDirection() {
        ActivityUtils.logEvent(activity, "real_time_map_direction_click")
        FirebaseAnalytics.getInstance(activity).logEvent("FunctionDirectional", Bundle())
        // Both coordinates of the tracked device must be non-zero; for example a device at
        // latitude 0.0 and longitude 12.5 fails this check and the toast below is shown instead.
        if ((activity.prevLatitude != 0.0) && (activity.prevLongitude != 0.0)) {
            activity.disableAppResume()
            // Builds a directions link from the user's position (saddr) to the tracked device
            // (daddr); the chooser lets the user pick which app opens it.
            val directionsUrl = "http://maps.google.com/maps?f=d&hl=en&saddr=" +
                    activity.latOfMe + "," + activity.lngOfMe + "&daddr=" +
                    activity.prevLatitude + "," + activity.prevLongitude

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(directionsUrl)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(
                Intent.createChooser(
                    intent, "Select an application"
                )
            )
        } else {
            val failText = activity.getString(R.string.No_Device_is_being_Tracked)
            // Same single-toast pattern as the other handlers: the previous toast is cancelled so
            // this one replaces it.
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
        }
    }

    private fun locationSetting() {
        ActivityUtils.logEvent(activity, "real_time_add_friend_click")
        // When "inter_realtime" is set, an interstitial is shown first and AddDeviceCallback
        // continues afterwards. Otherwise the add-device screen opens directly after
        // beforeNavigate.
        if (SharePreAds.getBooleanTrue(activity, "inter_realtime")) {
            AdsHelper.showInter(activity, RealtimeTrackingActivity.AddDeviceCallback(activity))
        } else {
            NavigationHelper.beforeNavigate(activity)
            activity.startActivity(Intent(activity, AddDeviceActivity::class.java))
        }
    }

    /**
     * Opens the share-code screen directly, with no ad or pre-navigation step.
     */
    private fun security() {
        ActivityUtils.logEvent(activity, "real_time_share_security_click")
        FirebaseAnalytics.getInstance(activity).logEvent("OpenShareCode_GPS", Bundle())
        activity.startActivity(Intent(activity, ShareCodeActivity::class.java))
    }
}
