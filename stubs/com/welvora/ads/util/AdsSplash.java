// Stand-in for the ad library's splash ads (com.welvora.ads.util.AdsSplash): no ad, the splash goes
// on.
package com.welvora.ads.util;

import android.app.Activity;

import com.welvora.ads.callback.AdCallback;
import com.welvora.ads.callback.InterCallback;

public class AdsSplash {
    public static AdsSplash init(boolean interSplash, boolean openSplash, String rate) {
        return new AdsSplash();
    }

    public void showAdsSplashApi(Activity activity, AdCallback adCallback, InterCallback interCallback) {
        // Calls onNextAction synchronously and never interCallback.
        adCallback.onNextAction();
    }

    /** Nothing was shown, so there is nothing to show again on resume. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback adCallback, InterCallback interCallback) {
    }
}
