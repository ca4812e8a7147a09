/*
 * Shows the privacy policy page in a WebView and routes back navigation through an interstitial.
 * After that, closeAndLoadAd either finishes the screen and preloads the next back ad or, when
 * offline, closes the whole task. onResume also tells AppOpenManager to skip its resume ad for
 * this activity.
 */
package com.garravel.gpstracker.phone.activtity

import android.webkit.WebView
import android.widget.RelativeLayout
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import app.ui.BindingActivity
import app.ui.handlers.InterstitialLoadCallback
import layoutbinding.WebPageBinding
import utils.ActivityUtils

class PolicyMapScreenActivity : BindingActivity<WebPageBinding>() {
    /**
     * The root must be a RelativeLayout and webview must exist; otherwise construction fails with
     * a message naming the webview id.
     */
    override fun getBinding(): WebPageBinding {
        val view = layoutInflater.inflate(R.layout.activity_policy_trans, null, false)
        val webView = ActivityUtils.findChildViewById(view, R.id.webview) as WebView?
        if (webView == null) {
            val resourceName = view.resources.getResourceName(R.id.webview)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return WebPageBinding(view as RelativeLayout, webView)
    }

    override fun getData() {


    }

    override fun initView() {
        // Looked up again by id rather than through binding, and the !! throws if the layout lacks
        // webview.
        val webView = findViewById<WebView>(R.id.webview)!!
        val webSettings = webView.settings
        // JavaScript is switched on before loadUrl so that it applies to the loaded page.
        webSettings.javaScriptEnabled = true
        webView.loadUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Privacy-Policy.html?alt=media&token=YOUR_DOWNLOAD_TOKEN")
    }

    companion object {
        // Closes the screen and preloads the back interstitial; without network the task is closed
        fun closeAndLoadAd(activity: PolicyMapScreenActivity) {
            System.gc()
            if (activity.isNetworkAvailable) {
                activity.finish()
                // The stored ad is cleared first. A replacement is requested only when the
                // inter_back flag and consent are both true, using the ids listed under
                // inter_back.
                ActivityUtils.interstitialAd = null
                if (SharePreAds.getBooleanTrue(
                        activity,
                        "inter_back"
                    ) && AdsConsentManager.getConsentResult(activity)
                ) {
                    Admob.getInstance().loadInterAdsFloor(
                        activity,
                        AdmobApi.getInstance().getListIDByName("inter_back"),
                        InterstitialLoadCallback()
                    )
                }
            } else {
                activity.finishAffinity()
            }
        }
    }

    /**
     * Both outcomes, whether the user closes the ad or no ad is shown, go through closeAndLoadAd.
     */
    override fun onBackPressed() {
        AdsHelper.showInterBack(this, object : InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                closeAndLoadAd(this@PolicyMapScreenActivity)
            }

            override fun onNextAction() {
                super.onNextAction()
                closeAndLoadAd(this@PolicyMapScreenActivity)
            }
        }, ActivityUtils.interstitialAd)
    }

    /**
     * Called on every resume, so coming back to this screen stays exempt from the app-open resume
     * ad.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(PolicyMapScreenActivity::class.java)
    }
}
