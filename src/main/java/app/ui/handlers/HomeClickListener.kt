/*
 * Routes clicks on HomeActivity controls by the constructor's kind. Kind 0 starts the location
 * permission request. Kinds 1 to 3 replace HomeActivity with the add-device, history or share-code
 * screen. Kind 4 opens the settings popup, and any other value opens the store listing. Settings
 * items get SettingsMenuClickListener instances bound to the same popup. The rate item is hidden
 * once RatingCallback has stored the "rated" flag in the "data" preferences.
 */
package app.ui.handlers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import com.welvora.ads.billing.ClickDispatcher
import com.welvora.ads.util.AppOpenManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.AddDeviceActivity
import com.garravel.gpstracker.phone.activtity.HistoryActivity
import com.garravel.gpstracker.phone.activtity.HomeActivity
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity
import layoutbinding.DetailScreenBinding
import utils.ActivityUtils

// kind selects which home screen action this listener performs
class HomeClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                ActivityUtils.logEvent(activity,"home_real_time_click")
                // Location permission is requested only while the network is available; offline,
                // only the toast shows. locationPermissionLauncher must already be set, or the !! throws.
                if (activity.isNetworkAvailable) activity.locationPermissionLauncher!!.launch(Manifest.permission.ACCESS_FINE_LOCATION, null) else Toast.makeText(
                    activity, activity.getString(R.string.dont_have_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                // Each navigation branch logs through both ActivityUtils and FirebaseAnalytics and
                // calls setReloadAds only when nativeManager exists. It then finishes HomeActivity
                // so it is not left beneath the new screen.
                ActivityUtils.logEvent(activity,"home_tracking_user_click")
                FirebaseAnalytics.getInstance(activity).logEvent("OpenAddDevice", Bundle())
                activity.nativeManager?.setReloadAds()
                activity.startActivity(Intent(activity, AddDeviceActivity::class.java))
                activity.finish()
            }
            2 -> {
                ActivityUtils.logEvent(activity,"home_recover_deleted_click")
                FirebaseAnalytics.getInstance(activity).logEvent("OpenHistory", Bundle())
                activity.nativeManager?.setReloadAds()
                activity.startActivity(Intent(activity, HistoryActivity::class.java))
                activity.finish()
            }
            3 -> {
                ActivityUtils.logEvent(activity,"home_my_tracking_click")
                FirebaseAnalytics.getInstance(activity).logEvent("OpenShare", Bundle())
                activity.nativeManager?.setReloadAds()
                activity.startActivity(Intent(activity, ShareCodeActivity::class.java))
                activity.finish()
            }
            4 -> {
                ActivityUtils.logEvent(activity,"setting_view")
                val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // A new popup and menu view are built on every click of this control.
                val popupWindow = PopupWindow(activity)
                val viewMenu = inflater.inflate(R.layout.menu_popup, null)
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.contentView = viewMenu
                // Making the popup focusable lets it take focus and key input while it is shown.
                popupWindow.isFocusable = true
                val rateUs = viewMenu.findViewById<LinearLayout>(R.id.itemRateUs)!!
                val share = viewMenu.findViewById<LinearLayout>(R.id.itemShare)!!
                val about = viewMenu.findViewById<LinearLayout>(R.id.itemAbout)!!
                val language = viewMenu.findViewById<LinearLayout>(R.id.itemLang)!!
                val privacyPolicy = viewMenu.findViewById<LinearLayout>(R.id.itemPrivacyPolicy)!!
                // The popup is anchored under binding.image, offset 100 px left and 10 px down.
                popupWindow.showAsDropDown(activity.binding.image, -100, 10)
                val sharePreferences = activity!!.getSharedPreferences("data", Context.MODE_PRIVATE)
                // The rate item is hidden once RatingCallback has stored "rated" as true in the
                // same preferences file.
                if (sharePreferences.getBoolean("rated", false)) rateUs.setVisibility(View.GONE)

                // The indices do not follow declaration order: share is 0 and rate is 1. Privacy
                // policy, as index 4, reaches SettingsMenuClickListener's else branch.
                share.setOnClickListener(SettingsMenuClickListener(activity,popupWindow,0))
                rateUs.setOnClickListener(SettingsMenuClickListener(activity,popupWindow,1))
                about.setOnClickListener(SettingsMenuClickListener(activity,popupWindow,2))
                language.setOnClickListener(SettingsMenuClickListener(activity,popupWindow,3))
                privacyPolicy.setOnClickListener(SettingsMenuClickListener(activity,popupWindow,4))
                viewMenu.setOnClickListener(ClickDispatcher(popupWindow))
            }
            else -> {
                // This branch is reached for kind 5 from AppUpdateHandler and for any other
                // unmatched kind. The AppOpenManager call is made before the store app is opened.
                AppOpenManager.getInstance()
                    ?.disableAppResumeWithActivity(
                        HomeActivity::class.java
                    )
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.garravel.gpstracker.phone"
                        )
                    )
                )
            }
        }
    }
}
