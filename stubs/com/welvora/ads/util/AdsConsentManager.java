package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad library's consent form (com.welvora.ads.util.AdsConsentManager, Google UMP).
 * No form is shown: consent is "not obtained" unless a test sets {@link #consentObtained}.
 */
public class AdsConsentManager {
    public static boolean consentObtained;

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean isSuccess);
    }

    private final Activity activity;

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    public void requestUMP(UMPResultListener listener) {
        listener.onCheckUMPSuccess(getConsentResult(activity));
    }

    public static boolean getConsentResult(Context context) {
        return consentObtained;
    }
}
