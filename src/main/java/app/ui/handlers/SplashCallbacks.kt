/*
 * Routes three splash-screen callbacks to SplashActivity. A finished image-to-text check shows the
 * splash ad, the consent result starts ads and remote config, and remote config completion starts
 * login after a delay.
 */
package app.ui.handlers

import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.garravel.gpstracker.phone.activtity.SplashActivity
import com.garravel.gpstracker.phone.ads.RemoteConfig

class SplashCallbacks(
    val activity: SplashActivity,
    type: Int
) : RemoteConfig.OnCompleteListener, DetectTestAd.IOnImageToTextSuccess, AdsConsentManager.UMPResultListener {
    override fun onImageToTextSuccess() {
        activity.showAdsSplash()
    }

    override fun onCheckUMPSuccess(isSuccess: Boolean) {
        SplashActivity.initAdsAndRemoteConfig(activity, isSuccess)
    }

    override fun onComplete() {
        SplashActivity.startLoginAfterDelay(activity)
    }


}
