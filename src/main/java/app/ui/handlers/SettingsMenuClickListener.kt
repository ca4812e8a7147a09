/*
 * Handles settings popup items by index: 0 shares a store link, 1 opens the rating dialog, 2 opens
 * about, 3 opens language, and any other value opens the privacy policy screen. Every branch logs
 * its click and dismisses the popup. Only the language branch also finishes HomeActivity.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.welvora.ads.util.AppOpenManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.AboutActivity
import com.garravel.gpstracker.phone.activtity.HomeActivity
import com.garravel.gpstracker.phone.activtity.LanguageActivity
import com.garravel.gpstracker.phone.activtity.PolicyMapScreenActivity
import dialog.RatingDialog
import utils.ActivityUtils

class SettingsMenuClickListener(private val activity: HomeActivity,
                                private val popup: PopupWindow,
                                private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                ActivityUtils.logEvent(activity,"setting_share_click")
                AppOpenManager.getInstance()
                    ?.disableAppResumeWithActivity(
                        HomeActivity::class.java
                    )
                // The link is built from the runtime package name, so it matches whichever package
                // is installed.
                val appLink = "https://play.google.com/store/apps/details?id=" + activity.applicationContext.packageName
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                // trimIndent strips the shared indentation and the blank first and last lines.
                // This leaves the app name and the link on two lines.
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    """
     ${activity.getString(R.string.app_name)}
     $appLink
     """.trimIndent()
                )
                activity.startActivity(Intent.createChooser(sharingIntent, "Share App"))
                popup.dismiss()
            }
            1 -> {
                ActivityUtils.logEvent(activity,"setting_rate_click")
                val dialog = RatingDialog(activity)
                // Mode 0 makes the callback dismiss the dialog rather than finish the task after
                // rating or remind-later.
                dialog.listener = activity?.let { RatingCallback(dialog, it,0) }
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
                popup.dismiss()
            }
            2 -> {
                ActivityUtils.logEvent(activity,"setting_about_click")
                // HomeActivity stays in the back stack here, unlike in the language branch.
                activity.nativeManager?.setReloadAds()
                popup.dismiss()
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            }
            3 -> {
                ActivityUtils.logEvent(activity,"setting_language_click")
                activity.nativeManager?.setReloadAds()
                activity.startActivity(Intent(activity, LanguageActivity::class.java))
                activity.finish()
                popup.dismiss()
            }
            else -> {
                ActivityUtils.logEvent(activity,"setting_privacy_policy_click")
                activity.nativeManager?.setReloadAds()
                AppOpenManager.getInstance()
                    ?.disableAppResumeWithActivity(
                        HomeActivity::class.java
                    )
                activity.startActivity(Intent(activity, PolicyMapScreenActivity::class.java))
                popup.dismiss()
            }
        }
    }
}
