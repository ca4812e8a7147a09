/*
 * Shows the guide for tracking this device, with a banner and a control for opening location.
 * getBinding inflates the layout, requires a banner frame, a back icon and a text view for opening
 * location, and throws naming the first one that is absent. initView shows the banner only with
 * consent and gives two views a BackClickListener, told apart by the codes 0 and 1. A back press
 * runs the shared back interstitial, and both of its callbacks lead to finishWithAds, which closes
 * the screen and may preload the next ad.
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
import app.ui.handlers.BackClickListener
import app.ui.handlers.InterstitialLoadCallback
import layoutbinding.LabeledRowBinding
import app.ui.BindingActivity
import utils.ActivityUtils
import java.util.Objects

class GuideTrackThisDeviceActivity : BindingActivity<LabeledRowBinding>() {

    override fun getBinding(): LabeledRowBinding {
        val view = layoutInflater.inflate(R.layout.activity_guide_track_this_device, null, false)
        // missingId follows the lookup in progress, so the exception names exactly the view that
        // returned null.
        var missingId = R.id.fr_banner
        val frBanner = ActivityUtils.findChildViewById(view, R.id.fr_banner) as FrameLayout?
        if (frBanner != null) {
            missingId = R.id.ivBack
            val ivBack = ActivityUtils.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ivOpenLocation
                val ivOpenLocation = ActivityUtils.findChildViewById(view, R.id.ivOpenLocation) as TextView?
                if (ivOpenLocation != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return LabeledRowBinding(view as LinearLayout, frBanner, ivBack, ivOpenLocation)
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

        // Both views get the same listener type for this activity, so the codes 0 and 1 are the
        // only thing that sets them apart.
        binding.status.setOnClickListener(BackClickListener(this, 0))
        binding.key.setOnClickListener(BackClickListener(this, 1))

    }

    override fun getData() {}

    override fun onBackPressed() {
        // Both callbacks end in finishWithAds, so the screen closes whether or not the ad was
        // shown.
        AdsHelper.showInterBack(this@GuideTrackThisDeviceActivity, object : InterCallback() {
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
        fun GuideTrackThisDeviceActivity.finishWithAds() {
            Objects.requireNonNull(this)
            System.gc()
            if (isNetworkAvailable()) {
                finish()
                // The shared ad is cleared after finish so a later back press does not get the ad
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
