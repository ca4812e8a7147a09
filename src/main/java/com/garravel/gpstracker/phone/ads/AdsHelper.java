/*
 * Decides whether to show an interstitial ad by comparing the time since timeStartApp with the
 * stored "interval from start" value. Some paths also check a remote flag and ad consent. Each
 * path either hands off to the ad library or fires the caller's callback at once, so the screen's
 * flow goes on either way. timeStartApp is a shared static that callers set; left at its default
 * of 0, the elapsed time is the whole epoch clock and the time gate always opens. The resume
 * helpers turn the app-open ad off or on for one activity class.
 */
package com.garravel.gpstracker.phone.ads;

import android.app.Activity;
import android.content.Context;

import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.ActivityUtils;

public class AdsHelper {
    /**
     * Milliseconds on the System.currentTimeMillis clock; it is the reference point for every time
     * gate below.
     */
    public static long timeStartApp;

    public static void disableResume(Activity activity) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.getClass());
    }

    public static void enableResume(Activity activity) {
        AppOpenManager.getInstance().enableAppResumeWithActivity(activity.getClass());
    }

    public static void showInter(Activity activity, InterCallback callback) {
        long currentTime = System.currentTimeMillis();
        long interval = SharePreAds.getIntervalStar(activity);
        // The comparison is strictly greater. With the default 15000 ms and a start 10 s ago,
        // 10000 > 15000 fails and onNextAction runs with no ad. This path checks no consent or
        // flag.
        if (currentTime - timeStartApp > interval) {
            AdmobApi.getInstance().showInterAll(activity, callback);
        } else {
            callback.onNextAction();
        }
    }

    public static void showInterBack(Context context, InterCallback callback, InterstitialAd interstitialAd) {
        long currentTime = System.currentTimeMillis();
        long interval = SharePreAds.getIntervalStar(context);
        // inter_back reads true when it was never saved, so before the first successful fetch only
        // time and consent decide. A skip reports onAdClosedByUser, not onNextAction, so callers
        // must handle that callback.
        if (currentTime - timeStartApp > interval && SharePreAds.getBooleanTrue(context, "inter_back") && AdsConsentManager.getConsentResult(context)) {
            Admob.getInstance().showInterAds(context, interstitialAd, callback);
        } else {
            callback.onAdClosedByUser();
        }
    }

    /**
     * The "general" interstitial, under the same interval and consent gates as showInterBack. It
     * always ends in onAdComplete, right away when the ad is skipped.
     */
    public static void showInterGeneral(Activity activity, ShowInterCallback callback, InterstitialAd interstitialAd) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - timeStartApp > SharePreAds.getIntervalStar(activity) && AdsConsentManager.getConsentResult(activity)) {
            // Only onNextAction is overridden, so it is the one signal passed on as onAdComplete.
            Admob.getInstance().showInterAds(activity, interstitialAd, new InterCallback() {
                @Override
                public void onNextAction() {
                    callback.onAdComplete();
                }
            });
        } else {
            callback.onAdComplete();
        }
    }

    /** Loads the next "general" interstitial into ActivityUtils.interGeneralConfig. */
    public static void loadInterGeneralAd(Activity activity) {
        if (AdsConsentManager.getConsentResult(activity)) {
            Admob.getInstance().loadInterAdsFloor(activity, AdmobApi.getInstance().getListIDByName("inter_general"), new InterCallback() {
                @Override
                public void onAdLoadSuccess(InterstitialAd interstitialAd) {
                    // Each successful load overwrites the shared slot. Without consent nothing
                    // loads and the previous ad stays.
                    ActivityUtils.interGeneralConfig = interstitialAd;
                }
            });
        }
    }
}
