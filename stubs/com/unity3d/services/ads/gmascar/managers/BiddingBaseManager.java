package com.unity3d.services.ads.gmascar.managers;

/** Stand-in for the Unity Ads SDK's bidding manager (an ad SDK): its steps do nothing here. */
public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager, String token) {
    }
}
