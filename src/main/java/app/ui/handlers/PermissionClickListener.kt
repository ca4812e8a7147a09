/*
 * Drives the permission screen buttons. Kind 0 hides the ad container and installs a
 * PermissionCallback as adController. It then shows a rationale dialog, launches the permission
 * request, or reports success at once when nothing is missing. Kinds 1 and above set "inMain" in
 * the "data" preferences and open HomeActivity; only kind 1 also logs a continue event.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.DismissAction
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.HomeActivity
import com.garravel.gpstracker.phone.activtity.PermissionActivity
import com.garravel.gpstracker.phone.activtity.PermissionCallback
import dialogs.PermissionRationaleDialog
import utils.ActivityUtils

class PermissionClickListener(private val activity: PermissionActivity,private val kind: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0->{
                ActivityUtils.logEvent(activity,"permission_allow_click")
                val permissionCallback = PermissionCallback(activity)
                var  allGranted = true
                val permissions = activity.locationPermissions
                val adsContainer = activity.findViewById<View>(R.id.fr_ads)
                // INVISIBLE hides the ads but keeps their layout space. The safe call tolerates a
                // layout without fr_ads.
                adsContainer?.setVisibility(View.INVISIBLE)
                // The callback is assigned before the loop, so it is in place before any request
                // is launched.
                activity.adController = permissionCallback
                // Handle the first missing permission; continue only when all are granted
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(
                            activity, permission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) continue
                    allGranted = false
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, permission
                        )
                    ) {
                        val rationaleDialog = PermissionRationaleDialog(activity, true)
                        rationaleDialog.show()
                        rationaleDialog.setOnDismissListener(DismissAction(adsContainer))
                    } else {
                        // The launcher receives the whole permission array, including entries
                        // already granted, not just the missing one.
                        activity.permissionLauncher.launch(permissions,null)
                    }
                    break
                }
                // If every permission is granted, or the array is empty, the flag stays true and
                // success is reported without any prompt.
                if (allGranted) {
                    permissionCallback.onPermissionGranted()
                }
            }
            1->{
                val settings = activity.getSharedPreferences("data" , Context.MODE_PRIVATE)
                val edit = settings.edit()
                edit.putBoolean("inMain" , true);
                // commit writes synchronously, so the flag is stored before HomeActivity starts.
                // This activity is not finished here.
                edit.commit()
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                ActivityUtils.logEvent(activity,"permission_continue_click")
            }
            else -> {
                val prefs =
                    activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean("inMain", true)
                editor.commit()
                activity.startActivity(Intent(activity, HomeActivity::class.java))
            }
        }
    }


}
