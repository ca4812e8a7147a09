/*
 * Static helpers: child-view lookup delegated to ViewBindings, analytics events logged through
 * FirebaseAnalytics, and two static interstitial slots that stay null until assigned.
 */
package utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The screens' shared helpers: view lookup for the bindings, analytics events and the cached
 * interstitials.
 */
public final class ActivityUtils {
    /** The "inter_back" ad: InterstitialLoadCallback stores it, AdsHelper.showInterBack shows it. */
    public static InterstitialAd interstitialAd;
    /** The "general" interstitial that ShareCodeActivity shows. */
    public static InterstitialAd interGeneralConfig;

    private ActivityUtils() {
    }

    /**
     * Returns null when no view with that id exists under root.
     */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Logs with an empty Bundle, so the event carries no parameters.
     */
    public static void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    public static void logEventWithParam(Context context, String event, String key, String value) {
        // Attaches exactly one string parameter; for example, key "lang" and value "fr" log the
        // event with lang=fr.
        Bundle params = new Bundle();
        params.putString(key, value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
