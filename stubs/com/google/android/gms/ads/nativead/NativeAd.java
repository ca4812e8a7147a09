// Stand-in for Google Mobile Ads' native ad (type only; the ad stand-in never loads one).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
