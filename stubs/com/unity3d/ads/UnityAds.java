package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK (an ad SDK): its show-outcome type (no ad is shown). */
public final class UnityAds {
    /**
     * Empty here, while Unity Ads has SKIPPED and COMPLETED.
     */
    public enum UnityAdsShowCompletionState {
    }
}
