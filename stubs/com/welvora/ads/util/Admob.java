// Stand-in for the ad library's AdMob wrapper (com.welvora.ads.util.Admob). No ad is loaded or
// shown; each call ends in the one callback that lets the app go on.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.callback.NativeCallback;

import java.util.List;

public class Admob {
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() {
        return INSTANCE;
    }

    public void initAdmod(Context context, List<String> testDeviceIds) {
    }

    public void setTimeInterval(long interval) {
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }

    public void loadCollapsibleBannerFloor(Activity activity, List<String> ids, String gravity) {
    }

    public void hideBanner(Activity activity) {
    }

    /** The splash waits for the impression, so it is reported although no banner shows. */
    public void loadBannerFloor(Activity activity, List<String> ids, BannerCallBack callBack) {
        // Reports onAdImpression at once, synchronously inside the call, and never touches ids.
        callBack.onAdImpression();
    }

    public void loadInterAdsFloor(Context context, List<String> ids, InterCallback callback) {
    }

    public void showInterAds(Context context, InterstitialAd interstitialAd, InterCallback callback) {
        callback.onNextAction();
    }

    /** The delayed show of an interstitial. */
    public static void handleInterstitial(Admob admob, InterCallback callback, Context context, InterstitialAd ad) {
        if (callback != null) callback.onNextAction();
    }

    public void loadNativeAd(Context context, List<String> ids, NativeCallback callback) {
        // This always reports onAdFailedToLoad and never requests an ad from ids, so callers only
        // ever take their failure path here.
        callback.onAdFailedToLoad();
    }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }
}
