package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in for the Unity Ads SDK's SCAR rewarded ad events handler (an ad SDK). */
public class ScarRewardedAdHandler {
}
