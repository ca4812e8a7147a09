/*
 * Guides the user to the battery saver settings. getBinding inflates the layout, requires a banner
 * frame, a back icon and a go-to-settings text view, and throws naming the first one that is
 * absent. initView shows the banner only with consent and gives two views a
 * BatterySaverClickListener, told apart by the codes 0 and 1. onOpenBatterySettings is the hook
 * for leaving to the system settings. A back press runs the shared back interstitial and then
 * finishWithAds.
 */
package com.garravel.gpstracker.phone.activtity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import app.ui.handlers.BatterySaverClickListener
import app.ui.handlers.InterstitialLoadCallback
import layoutbinding.CardRowBinding
import app.ui.BindingActivity
import utils.ActivityUtils
import java.util.Objects

class GuideBatterySaverModeActivity : BindingActivity<CardRowBinding>() {

    override fun getBinding(): CardRowBinding {
        val view = layoutInflater.inflate(R.layout.activity_guide_battery_saver_mode, null, false)
        // missingId follows the lookup in progress; if ivGoSetting is absent, it was just set to
        // R.id.ivGoSetting, so the exception names that view.
        var missingId = R.id.fr_banner
        val frBanner = ActivityUtils.findChildViewById(view, R.id.fr_banner) as FrameLayout?
        if (frBanner != null) {
            missingId = R.id.ivBack
            val ivBack = ActivityUtils.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ivGoSetting
                val ivGoSetting = ActivityUtils.findChildViewById(view, R.id.ivGoSetting) as TextView?
                if (ivGoSetting != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return CardRowBinding(view as LinearLayout, frBanner, ivBack, ivGoSetting)
                }
            }
        }
        // The numeric ID is turned into its resource name for a readable message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        if (AdsConsentManager.getConsentResult(this)) {
            refreshBannerAd()
        } else {
            // Without consent no banner is requested and the ad area is hidden.
            binding.container.visibility = View.GONE
        }

        // The same listener type wraps this activity for both views, so the codes 0 and 1 are the
        // only difference between the two handlers.
        binding.status.setOnClickListener(BatterySaverClickListener(this, 0))
        binding.key.setOnClickListener(BatterySaverClickListener(this, 1))
    }

    override fun getData() {}

    // Called before the system battery settings open, so coming back shows no app-open ad.
    fun onOpenBatterySettings() = disableAppResume()

    override fun onBackPressed() {
        // Both callbacks end in finishWithAds, so the screen closes either way once the ad step is
        // done.
        AdsHelper.showInterBack(this@GuideBatterySaverModeActivity, object : InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                finishWithAds()
            }

            override fun onNextAction() {
                super.onNextAction()
                finishWithAds()
            }
        }, ActivityUtils.interstitialAd)
    }

    companion object{
        const val ZERO_CODE : Int = 0

        // Closes the screen and preloads the next back interstitial when online; otherwise closes the whole task.
        @JvmStatic
        fun GuideBatterySaverModeActivity.finishWithAds() {
            Objects.requireNonNull(this)
            System.gc()
            if (isNetworkAvailable()) {
                finish()
                // The shared ad is cleared after finish so the next back press does not get the ad
                // that was just used.
                ActivityUtils.interstitialAd = null
                if (SharePreAds.getBooleanTrue(this, "inter_back")
                    && AdsConsentManager.getConsentResult(this)
                ) {
                    // A new ad is requested only when both the "inter_back" flag and consent hold.
                    Admob.getInstance().loadInterAdsFloor(
                        this,
                        AdmobApi.getInstance().getListIDByName(
                            "inter_back"
                        ), InterstitialLoadCallback()
                    )
                }
            } else {
                finishAffinity()
            }
        }
    }

}
