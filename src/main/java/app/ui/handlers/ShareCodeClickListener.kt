/*
 * Handles clicks on the share-code screen, and the action code given at construction picks what a
 * click does. Codes 0 and 3 leave for an outside screen (battery optimisation settings, share
 * chooser) after calling AppOpenManager to disable app resume for ShareCodeActivity. Code 1 goes
 * back and code 2 copies Constants.pin to the clipboard. Code 4 and any other value open a guide
 * screen after asking the native ad manager to reload. Codes 0, 2 and 3 also log an event through
 * ActivityUtils first.
 */
package app.ui.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.welvora.ads.util.AppOpenManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.GuideBatterySaverModeActivity
import com.garravel.gpstracker.phone.activtity.GuideTrackThisDeviceActivity
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity
import common.Constants
import utils.ActivityUtils
import tasks.ShareCodeDelayedTask

class ShareCodeClickListener(
    @JvmField val activity: ShareCodeActivity, @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any action outside 0 to 4 falls to else and opens the battery saver guide, so -1 or 7
        // behave like 5.
        when (action) {
            0 -> {
                ActivityUtils.logEvent(activity, "share_tracking_battery_saver_click")
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(ShareCodeActivity::class.java)
                activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }

            1 -> {
                activity.onBackPressed()
            }

            2 -> {
                ActivityUtils.logEvent(activity, "share_tracking_copy_code_click")
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard gets the pin as plain text, and the toast confirms the copy
                // whether or not the pin is set.
                val clip = ClipData.newPlainText("Copied Text", Constants.pin)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    activity,
                    activity.getString(R.string.pin_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }

            3 -> {
                ActivityUtils.logEvent(activity, "share_tracking_share_click")
                // This branch needs the clicked view: a null v throws before anything is shared.
                // The view is disabled and a ShareCodeDelayedTask holding it is posted to run 2000
                // ms later.
                val view = v!!
                view.isEnabled = false
                v.postDelayed(ShareCodeDelayedTask(v), 2000L)
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(ShareCodeActivity::class.java)
                val appLink =
                    "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext()
                        .getPackageName()
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                val appName = activity.getString(R.string.app_name)
                // trimIndent drops the blank first and last lines and the smallest common indent
                // of 5 spaces, so the text becomes appName, then " Security code: <pin>" with one
                // leading space, then the link.
                val shareBody =
                    "\n     " + appName + "\n      Security code: " + Constants.pin + "\n     " + appLink + "\n     "
                intent.putExtra(Intent.EXTRA_TEXT, shareBody.trimIndent())
                activity.startActivity(Intent.createChooser(intent, "Share code"))
                // Only this share path sets needsAdReload in this listener; the click itself does
                // not reload ads.
                activity.needsAdReload = true
            }

            4 -> {
                // The null check and the safe call both skip the reload when no native ad manager
                // exists, and the guide screen opens either way.
                if (activity.nativeManager != null) {
                    activity.nativeManager?.setReloadAds()
                }
                activity.startActivity(
                    Intent(
                        activity,
                        GuideTrackThisDeviceActivity::class.java
                    )
                )
            }

            else -> {
                if (activity.nativeManager != null) {
                    activity.nativeManager?.setReloadAds()
                }
                activity.startActivity(
                    Intent(
                        activity,
                        GuideBatterySaverModeActivity::class.java
                    )
                )
            }
        }
    }
}
