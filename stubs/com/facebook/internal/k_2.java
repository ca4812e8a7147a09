package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's feature switches (FeatureManager; a sign-in SDK): no server
 * settings are fetched, so every feature is off.
 */
public final class k_2 {
    public interface a_2 {
        void e(boolean enabled);
    }

    public enum b_2 {
        CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck
    }

    public static void a(b_2 feature, a_2 callback) {
        callback.e(c(feature));
    }

    public static boolean c(b_2 feature) {
        return false;
    }
}
