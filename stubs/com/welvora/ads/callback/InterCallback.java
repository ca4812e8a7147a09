// Stand-in for the ad library's interstitial callback (com.welvora.ads.callback.InterCallback).
package com.welvora.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onAdClosedByUser() {
    }

    public void onNextAction() {
    }

    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }
}
