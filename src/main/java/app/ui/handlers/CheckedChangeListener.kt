/*
 * Switch listener with two roles, chosen by the constructor. On the map screen, kinds 0 to 3 each
 * stand for one style. Checking it sets the activity's mapType, unchecks the other three switches,
 * and disables the one left checked until it is cleared, so a style is left only by choosing
 * another. On the share screen, kind 4 stores the tracking flag in Constants and disables the
 * switch for a delayed task. It then either asks for fine location or writes share OFF to the
 * user's database node.
 */
package app.ui.handlers

import android.Manifest
import android.content.Context
import android.os.Handler
import android.widget.CompoundButton
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.database.FirebaseDatabase
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity
import com.garravel.gpstracker.phone.activtity.ViewMapActivity
import common.Constants
import tasks.ShareCodeDelayedTask
import utils.ActivityUtils

/**
 * Handles the map style switches of ViewMapActivity (kinds 0-3) and the
 * share switch of ShareCodeActivity (kind 4).
 */
class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    private val kind: Int
    private val owner: Any

    constructor(owner: ViewMapActivity, kind: Int) {
        this.kind = kind; this.owner = owner
    }
    constructor(owner: ShareCodeActivity) {
        this.kind = 4; this.owner = owner
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // Kind 0 pairs normal with secondSwitch; kinds 1 to 3 pair hybrid with firstSwitch,
            // satellite with thirdSwitch and terrain with fourthSwitch.
            0 -> {
                val activity = owner as ViewMapActivity
                if (isChecked) {
                    activity.mapType = GoogleMap.MAP_TYPE_NORMAL
                    // If the other switches carry listeners of this class, each uncheck that
                    // changes their state runs their branch with false, which re-enables them and
                    // logs their style once more.
                    activity.binding.firstSwitch.isChecked = false
                    activity.binding.thirdSwitch.isChecked = false
                    activity.binding.fourthSwitch.isChecked = false
                }
                // Disabled while checked and enabled again when cleared, so the checked style
                // cannot be switched off directly.
                activity.binding.secondSwitch.isEnabled = !isChecked
                // The event is logged on both check and uncheck.
                ActivityUtils.logEventWithParam(
                    activity,
                    "real_time_map_style_click",
                    "value",
                    "Normal",
                )
            }
            1 -> {
                val activity = owner as ViewMapActivity
                if (isChecked) {
                    activity.mapType = GoogleMap.MAP_TYPE_HYBRID
                    activity.binding.secondSwitch.isChecked = false
                    activity.binding.thirdSwitch.isChecked = false
                    activity.binding.fourthSwitch.isChecked = false
                }
                activity.binding.firstSwitch.isEnabled = !isChecked
                ActivityUtils.logEventWithParam(
                    activity,
                    "real_time_map_style_click",
                    "value",
                    "Hybrid",
                )
            }
            2 -> {
                val activity = owner as ViewMapActivity
                if (isChecked) {
                    activity.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    activity.binding.secondSwitch.isChecked = false
                    activity.binding.firstSwitch.isChecked = false
                    activity.binding.fourthSwitch.isChecked = false
                }
                activity.binding.thirdSwitch.isEnabled = !isChecked
                ActivityUtils.logEventWithParam(
                    activity,
                    "real_time_map_style_click",
                    "value",
                    "Satellite",
                )
            }
            3 -> {
                val activity = owner as ViewMapActivity
                if (isChecked) {
                    activity.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    activity.binding.secondSwitch.isChecked = false
                    activity.binding.firstSwitch.isChecked = false
                    activity.binding.thirdSwitch.isChecked = false
                }
                activity.binding.fourthSwitch.isEnabled = !isChecked
                ActivityUtils.logEventWithParam(
                    activity,
                    "real_time_map_style_click",
                    "value",
                    "Terrain_Map",
                )
            }
            else -> {
                val activity = owner as ShareCodeActivity
                ActivityUtils.logEvent(activity, "share_tracking_allow_click")
                // The switch is disabled at once, and ShareCodeDelayedTask runs 1500 ms later on
                // the looper of the thread that delivered the change.
                activity.binding.secondSwitch.isEnabled = false
                val handler = Handler()
                handler.postDelayed(
                    ShareCodeDelayedTask(activity),
                    1500,
                )
                // The global flag is set before either branch runs, so it follows the switch even
                // if the permission request or the database write fails later.
                Constants.trackingEnabled = isChecked
                if (isChecked) {
                    // Turning sharing on requests fine location. locationPermissionLauncher must already
                    // be set, or !! throws.
                    activity.locationPermissionLauncher!!.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    val map = HashMap<String, Any>()
                    map["share"] = "OFF"
                    val usersRef = FirebaseDatabase.getInstance().reference.child("users")
                    val uid: String
                    // Constants.uid is used when set; otherwise the UIdUser preference is read,
                    // and its default keeps the result non-null when nothing was stored.
                    uid = if (Constants.uid == "") {
                        val pref = activity.getSharedPreferences("UIdUser", Context.MODE_PRIVATE)
                        pref.getString("UIdUser", "")!!
                    } else {
                        Constants.uid
                    }
                    // updateChildren changes only the share field and keeps the user's other
                    // fields; ShareCodeResultListener with code 1 receives the outcome.
                    usersRef.child(uid).updateChildren(map).addOnCompleteListener(
                        ShareCodeResultListener(activity, 1),
                    )
                }
            }
        }
    }
}
