/*
 * Runs a screen that does three things. A click on its icon is handed to a ClickDispatcher. Its
 * banner row is either refreshed or hidden, depending on a stored flag and the consent result. A
 * back press goes through AdsHelper's interstitial step before the screen closes.
 */
package com.garravel.gpstracker.phone.activtity

import android.view.View
import android.widget.LinearLayout
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.util.AdsConsentManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import app.ui.BindingActivity
import layoutbinding.ItemCardBinding
import utils.ActivityUtils

class AboutActivity : BindingActivity<ItemCardBinding>() {
    override fun getBinding(): ItemCardBinding {
        return ItemCardBinding.inflate(layoutInflater)
    }

    override fun getData() {
    }

    override fun initView() {
        binding.icon.setOnClickListener(com.welvora.ads.billing.ClickDispatcher(this))
        // The banner is refreshed only when both the "banner_all" preference and the consent
        // result are true. If either one is false, the banner container is removed from layout.
        if (SharePreAds.getBooleanTrue(this, "banner_all") && AdsConsentManager.getConsentResult(
                this
            )
        ) {
            refreshBannerAd()
        } else {
            findViewById<LinearLayout>(R.id.ll_banner)!!.visibility = View.GONE
        }
        binding.subtitle.text = "1.5.1"
        binding.title.text = "151"
    }

    /**
     * Both callbacks close the screen. Only onNextAction also asks HomeActivity to load the next
     * back interstitial, and it does so after finish().
     */
    override fun onBackPressed() {
        AdsHelper.showInterBack(this, object : InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                finish()
            }

            override fun onNextAction() {
                super.onNextAction()
                finish()
                HomeActivity.loadInterBackAd(this@AboutActivity)
            }
        }, ActivityUtils.interstitialAd)
    }

    companion object {
    }
}
