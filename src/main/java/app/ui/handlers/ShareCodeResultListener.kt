/*
 * Handles the async results of the share-code screen: Firebase write completions, whose branch is
 * picked by the action code, and a boolean activity result. Each completion branch first dismisses
 * the progress dialog. The boolean result sets the second switch and writes "share" ON or OFF for
 * the user. An ON result chains a listener with action 3; when that write succeeds, it sets
 * Constants.trackingEnabled, uploads the last location and may start LocationService. An OFF
 * result stops the service and shows a warning.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity
import com.garravel.gpstracker.phone.services.LocationService
import com.google.firebase.database.FirebaseDatabase
import common.Constants

class ShareCodeResultListener(
    @JvmField val activity: ShareCodeActivity,
    @JvmField val action: Int
) : OnCompleteListener<Void>, ActivityResultCallback<Boolean> {
    override fun onComplete(task: Task<Void>) {
        when (action) {
            0 -> {
                activity.progressDialog.dismiss()
                // LocationService is started only if the task succeeded, location is on, tracking
                // is enabled, the API level is 26 or higher and the service is not running yet.
                // Otherwise this branch does nothing.
                if (task.isSuccessful && activity.isLocationEnabled()) {
                    if (Constants.trackingEnabled) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                // The service is started only when isSysImmersion returns true for
                                // LocationService; false returns without starting it.
                                if (!activity.isSysImmersion(LocationService::class.java)) {
                                    return
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    activity.startForegroundService(
                                        Intent(
                                            activity,
                                            LocationService::class.java
                                        ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    )
                                    Log.d("checkservicelocation", "realtime tracking: 1.1")
                                    return
                                }
                                activity.startService(
                                    Intent(
                                        activity,
                                        LocationService::class.java
                                    ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                )
                                Log.d("checkservicelocation", "realtime tracking: 1.2")
                                return
                            } catch (e: Exception) {
                                return
                            }
                        }
                        return
                    }
                    return
                }
                return
            }

            1 -> {
                activity.progressDialog.dismiss()
                task.isSuccessful
                return
            }

            else -> {
                // Reached by action 3, the listener chained from onActivityResult, and by any code
                // other than 0 and 1. trackingEnabled becomes true only on success, so a failed
                // write leaves the false value set by onActivityResult.
                activity.progressDialog.dismiss()
                if (task.isSuccessful) {
                    Constants.trackingEnabled = true
                    try {
                        activity.uploadLastLocation()
                        // Unlike action 0, this path does not check location settings; after
                        // uploading the last location it starts the service, as a foreground
                        // service on API 26 and up or a plain service below, when isSysImmersion
                        // is true.
                        if (activity.isSysImmersion(LocationService::class.java)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                activity.startForegroundService(
                                    Intent(
                                        activity,
                                        LocationService::class.java
                                    ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                )
                            } else {
                                activity.startService(
                                    Intent(
                                        activity,
                                        LocationService::class.java
                                    ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                return
            }
        }
    }

    override fun onActivityResult(result: Boolean) {
        // The switch is set before the database write, so it shows the result even if the write
        // later fails.
        activity.binding.secondSwitch.setChecked(result)
        if (result) {
            // Tracking is cleared here and set again only by the chained action 3 completion, so
            // it stays false while the ON write is pending.
            Constants.trackingEnabled = false
            val hashMap = hashMapOf<String, Any>("share" to "ON")
            // Share state is stored under users/<uid> in the realtime database
            FirebaseDatabase.getInstance().reference.child("users")
                .child(if ((Constants.uid == "")) activity.getSharedPreferences(
                    "UIdUser",
                    Context.MODE_PRIVATE
                )
                    .getString("UIdUser", "")!! else Constants.uid).updateChildren(hashMap)
                .addOnCompleteListener(ShareCodeResultListener(activity, 3))
            return
        }
        // On a false result the service is stopped and "share" is set to OFF with no completion
        // listener, so nothing here touches the progress dialog or sets tracking back.
        Constants.trackingEnabled = false
        Toast.makeText(
            activity,
            activity.getString(R.string.desc_warning_permission),
            Toast.LENGTH_SHORT
        ).show()
        activity.stopService(Intent(activity, LocationService::class.java).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        val hashMap = HashMap<String, Any>()
        hashMap.put("share", "OFF")
        FirebaseDatabase.getInstance().reference.child("users").child(
            if ((Constants.uid == "")) activity.getSharedPreferences(
                "UIdUser",
                Context.MODE_PRIVATE
            )
                .getString("UIdUser", "")!! else Constants.uid
        ).updateChildren(hashMap)
    }
}
