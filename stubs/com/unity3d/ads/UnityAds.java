package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK (an ad SDK): its show outcomes. */
public final class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
