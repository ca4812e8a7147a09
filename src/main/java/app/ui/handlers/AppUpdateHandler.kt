/*
 * Receives Play Core update info and, when an update is available and an immediate update is
 * allowed, shows a custom dialog offering it. The update button is a HomeClickListener with kind
 * 5, which falls into that listener's else branch and opens the store listing. A stored
 * "optional_update" value of "force_update" swaps in another message and hides the not-now button.
 */
package app.ui.handlers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.HomeActivity
import prefs.PrefsHelper

/**
 * Because the class is a function type, an instance can be passed wherever a callback taking
 * AppUpdateInfo is expected. No dialog is shown for any availability other than UPDATE_AVAILABLE.
 */
class AppUpdateHandler(private val activity: HomeActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // The update dialog is only offered when an immediate update can be started
            val option = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            // Without an allowed immediate update no dialog is shown at all.
            if (info.isUpdateTypeAllowed(option)) {
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_version, null, false)
                val dialogVersion = Dialog(activity)
                dialogVersion.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogVersion.setContentView(dialogView)
                // Back presses and outside touches cannot cancel the dialog. In force mode this
                // leaves the update button as the only control.
                dialogVersion.setCancelable(false)
                val window: Window = dialogVersion.window!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dialog width is 80% of the screen width, truncated to an int. For example, a
                // 1080 px display gives 864 px.
                val width = (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
                window.setLayout(width,WindowManager.LayoutParams.WRAP_CONTENT)
                // Each !! throws if dialog_version lacks the id.
                val tvNotNow: TextView = dialogView.findViewById(R.id.tv_no_thank)!!
                val tvUpdate: TextView = dialogView.findViewById(R.id.tv_update)!!
                val tvContent: TextView = dialogView.findViewById(R.id.tv_content)!!
                if (PrefsHelper.getString(activity,"optional_update") == "force_update") {
                    tvContent.text = activity.getString(R.string.looks_like_you_have_an_older)
                    tvNotNow.visibility = View.GONE
                }
                tvNotNow.setOnClickListener(com.welvora.ads.billing.ClickDispatcher(dialogVersion))
                tvUpdate.setOnClickListener(HomeClickListener(activity,5))
                dialogVersion.show()
            }
        }
    }
}
