/*
 * Runs one of three splash-screen steps on SplashActivity, chosen by type. Type 0 starts the
 * deferred login, type 1 prepares app-open ads and the splash banner, and any other value checks
 * the banner container before showing the splash ad. Every path in types 1 and other ends in
 * showAdsSplash, either directly or through a callback.
 */
package app.ui.handlers

import android.view.View
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.garravel.gpstracker.phone.activtity.SplashActivity
import com.garravel.gpstracker.phone.activtity.SplashActivity.SplashBannerCallback
import com.garravel.gpstracker.phone.ads.SharePreAds

class SplashRunnable(
    val activity: SplashActivity,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                SplashActivity.startLoginDeferred(activity)
            }

            1 -> {
                // App-open ads are set up only when at least one resume ad id is listed.
                val list = AdmobApi.getInstance().listIDAppOpenResume
                if (!list.isEmpty()) {
                    AppOpenManager.getInstance().initApi(activity.application)
                }
                // The banner loads only when the banner_splash preference is true and consent was
                // given. SplashBannerCallback then takes over, and otherwise the empty container
                // is cleared and hidden before the splash ad shows directly.
                if (SharePreAds.getBooleanTrue(activity, "banner_splash") && AdsConsentManager.getConsentResult(
                        activity
                    )
                ) {
                    Admob.getInstance().loadBannerFloor(
                        activity,
                        AdmobApi.getInstance().getListIDByName("banner_splash"),
                        SplashBannerCallback(activity)
                    )
                } else {
                    activity.binding.container.removeAllViews()
                    activity.binding.container.visibility = View.GONE
                    activity.showAdsSplash()
                }
            }

            else -> {
                // When isTestAd returns false, a bitmap of the banner container goes to
                // imageToText. SplashCallbacks then shows the splash ad on success; when isTestAd
                // returns true, the ad shows at once.
                if (!DetectTestAd.getInstance().isTestAd(activity)) {
                    val bitmap = DetectTestAd.getInstance()
                        .getBitmapFromView(activity.binding.container)
                    DetectTestAd.getInstance().imageToText(
                        bitmap,
                        activity,
                        SplashCallbacks(activity, 2)
                    )
                } else {
                    activity.showAdsSplash()
                }
            }
        }

    }


}
