// Stand-in for the ad library's event logger (com.welvora.ads.event.AdmobEvent): hands on to
// Firebase Analytics.
package com.welvora.ads.event;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AdmobEvent {
    public static void logEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
