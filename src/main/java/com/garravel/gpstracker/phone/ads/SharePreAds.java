/*
 * Reads and writes ad settings in the private "remote_config" preferences file. RemoteConfig fills
 * it after a fetch and the ad code reads it. Each getter has its own fallback, used until the
 * first successful save. Writers use apply(), so readers see a new value at once while the disk
 * write happens later.
 */
package com.garravel.gpstracker.phone.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreAds {
    private static final String KEY_SAVE_REMOTE_CONFIG = "remote_config";

    //Rate inter aoa
    public static String getRateAdSplash(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE);
        // Returns "30_70" until a rate is set. The reader and the writer must use the identical
        // key string, trailing space included.
        return preferences.getString("rate_aoa_inter_splash ", "30_70");
    }

    public static void setRateAdSplash(Context context, String rate) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE).edit();
        editor.putString("rate_aoa_inter_splash ", rate);
        editor.apply();
    }

    //Khoảng cách giữa các quảng cáo full
    public static long getInterval(Context context) {
        SharedPreferences settings = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE);
        // Milliseconds; the default 20000 means 20 s.
        return settings.getLong("interval_between_interstitial", 20000);
    }

    public static long getIntervalStar(Context context) {
        SharedPreferences settings = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE);
        // Milliseconds, 15000 when never fetched; AdsHelper gates every interstitial on this
        // value.
        return settings.getLong("interval_interstitial_from_start", 15000);
    }

    /**
     * Stores the value as given; RemoteConfig does any unit conversion first.
     */
    public static void saveInterval(Context context, String key, long interval) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE).edit();
        editor.putLong(key, interval);
        editor.apply();
    }

    public static boolean getBooleanTrue(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE);
        // Unset keys read as enabled here but as disabled through getBooleanFalse. The getter a
        // caller picks therefore decides a flag's state before the first fetch.
        return settings.getBoolean(key, true);
    }

    public static boolean getBooleanFalse(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static long getIntervalCollapseHome(Context context) {
        SharedPreferences settings = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE);
        // The value is saved without scaling, so its unit is whatever the remote value uses.
        return settings.getLong("collap_reload_interval", 5L);
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveBoolean(Context context, String key, Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(KEY_SAVE_REMOTE_CONFIG, Context.MODE_PRIVATE).edit();
        // putBoolean takes a primitive, so a null Boolean throws NullPointerException on unboxing.
        editor.putBoolean(key, value);
        editor.apply();
    }
}
