/*
 * Shows the guide screen with a banner and one control handled by ClickDispatcher. getBinding
 * inflates the guide layout, requires the banner frame and back icon, and throws naming the first
 * one that is absent. initView shows the banner only with ad consent and otherwise hides the
 * container. A back press runs the shared back interstitial, and both of its callbacks lead to
 * finishWithAds, which clears the shared ad and may preload the next.
 */
package com.garravel.gpstracker.phone.activtity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvora.ads.billing.ClickDispatcher
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import app.ui.handlers.InterstitialLoadCallback
import layoutbinding.IconRowBinding
import app.ui.BindingActivity
import utils.ActivityUtils
import java.util.Objects

class GuideActivity : BindingActivity<IconRowBinding>() {

    override fun getBinding(): IconRowBinding {
        val view = layoutInflater.inflate(R.layout.activity_guide, null, false)
        // missingId is set before each lookup, so if ivBack is absent the exception names
        // R.id.ivBack rather than the banner.
        var missingId = R.id.fr_banner
        val frBanner = ActivityUtils.findChildViewById(view, R.id.fr_banner) as FrameLayout?
        if (frBanner != null) {
            missingId = R.id.ivBack
            val ivBack = ActivityUtils.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return IconRowBinding(view as LinearLayout, frBanner, ivBack)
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
            // Without consent no banner is loaded and the ad area is hidden.
            binding.container.visibility = View.GONE
        }
        // The click is handed to ClickDispatcher with this activity as its only argument.
        binding.key.setOnClickListener(ClickDispatcher(this))

    }

    override fun getData() {}

    override fun onBackPressed() {
        // Both callbacks call finishWithAds, so the screen closes whether or not the ad was shown
        // and closed.
        AdsHelper.showInterBack(this@GuideActivity, object : InterCallback() {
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
        fun GuideActivity.finishWithAds() {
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
