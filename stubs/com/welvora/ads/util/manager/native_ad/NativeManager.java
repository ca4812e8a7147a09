// Stand-in for the ad library's native-ad loader
// (com.welvora.ads.util.manager.native_ad.NativeManager): the load fails.
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class NativeManager {
    public NativeManager(Activity activity, LifecycleOwner owner, NativeBuilder builder) {
        if (builder.callback != null) {
            // The failure is reported during construction, before the caller even holds the
            // manager.
            builder.callback.onAdFailedToLoad();
        }
    }

    public void setReloadAds() {
    }

    public static void handlePaidEvent(NativeManager manager, com.google.android.gms.ads.nativead.NativeAd ad,
            com.google.android.gms.ads.AdValue value) {
    }

    public static void handleNativeAdLoaded(NativeManager manager, com.welvora.ads.callback.NativeCallback callback,
            com.google.android.gms.ads.nativead.NativeAd ad) {
    }
}
