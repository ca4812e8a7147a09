/*
 * Stores each loaded interstitial in the shared ActivityUtils.interstitialAd field after the base
 * callback runs, replacing whatever was stored before.
 */
package app.ui.handlers

import com.welvora.ads.callback.InterCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import utils.ActivityUtils

class InterstitialLoadCallback : InterCallback() {
    override fun onAdLoadSuccess(interstitialAd: InterstitialAd?) {
        super.onAdLoadSuccess(interstitialAd)
        ActivityUtils.interstitialAd = interstitialAd
    }
}
