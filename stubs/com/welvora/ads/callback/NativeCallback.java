// Stand-in for the ad library's native-ad callback (com.welvora.ads.callback.NativeCallback).
package com.welvora.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
