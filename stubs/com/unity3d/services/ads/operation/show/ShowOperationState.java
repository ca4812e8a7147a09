package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/** Stand-in for the Unity Ads SDK's show operation (an ad SDK): its steps do nothing here. */
public class ShowOperationState {
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
    }

    public static void b(ShowOperationState state, String message) {
    }
}
