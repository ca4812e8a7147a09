// Stand-in for the ad library's consent form (com.welvora.ads.util.AdsConsentManager, Google UMP).
// No form is shown: consent is "not obtained" unless a test sets consentObtained.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;

public class AdsConsentManager {
    public static boolean consentObtained;

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean isSuccess);
    }

    public AdsConsentManager(Activity activity) {
    }

    public void requestUMP(UMPResultListener listener) {
        // The listener runs synchronously inside requestUMP, unlike UMP, whose result arrives
        // later.
        listener.onCheckUMPSuccess(consentObtained);
    }

    public static boolean getConsentResult(Context context) {
        return consentObtained;
    }
}
