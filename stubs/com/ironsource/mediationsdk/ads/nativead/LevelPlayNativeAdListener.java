package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for the IronSource SDK's native ad listener (an ad SDK). */
public interface LevelPlayNativeAdListener {
    /**
     * Unlike IronSource's listener, there is no onAdClicked or onAdImpression.
     */
    void onAdLoaded(LevelPlayNativeAd ad, AdInfo info);

    void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);
}
