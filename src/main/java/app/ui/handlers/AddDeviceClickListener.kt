/*
 * Handles clicks in AddDeviceActivity, with the action fixed by the type passed in. Type 0 goes
 * back, 1 opens the guide screen while fewer than nine users exist, 2 opens AddTrackActivity, and
 * any other value shows the why-not-active dialog. The guide and add-track branches flag the
 * activity's native ads for reload before starting the next screen.
 */
package app.ui.handlers

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import app.ui.DismissAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.AddDeviceActivity
import com.garravel.gpstracker.phone.activtity.AddTrackActivity
import com.garravel.gpstracker.phone.activtity.GuideActivity
import utils.ActivityUtils
import android.content.Intent

class AddDeviceClickListener(
    val activity: AddDeviceActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                ActivityUtils.logEvent(activity, "tracking_user_how_to_use_click")
                // users must be non-null here or the !! throws. The guide opens for a size of 8 or
                // less, while a size of 9 or more shows the limit toast instead.
                if (activity.users!!.size < 9) {
                    val bundle = Bundle()
                    FirebaseAnalytics.getInstance(activity).logEvent("OpenGuide", bundle)
                    activity.nativeManager?.setReloadAds()
                    activity.startActivity(Intent(activity, GuideActivity::class.java))
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.limit_added),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                activity.nativeManager?.setReloadAds()
                activity.startActivity(Intent(activity, AddTrackActivity::class.java))
            }

            else -> {
                val whyNotActiveDialog = Dialog(activity)
                whyNotActiveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                whyNotActiveDialog.setCancelable(true)
                whyNotActiveDialog.setContentView(R.layout.dialog_why_non_active)
                whyNotActiveDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Sizes the dialog to 90% of the screen width, so 1080 px gives 972 px, while its
                // height wraps the content.
                val width = (activity.resources.displayMetrics.widthPixels * 0.90).toInt()
                whyNotActiveDialog.window!!.setLayout(
                    width,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                whyNotActiveDialog.show()
                // DismissAction receives the actions view, and the next line hides that view once
                // the dialog is showing.
                whyNotActiveDialog.setOnDismissListener(DismissAction(activity.binding.actions))
                activity.binding.actions.visibility = View.GONE
            }
        }

    }


}
