package com.unity3d.scar.adapter.v1950.scarads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.AdLoadListener;
import ads.AdRequest;

/** Stand-in for the Unity Ads SDK's SCAR interstitial ad (an ad SDK): no ad loads. */
public class b_2 {
    public b_2(Context context, QueryInfo queryInfo, AdRequest request, Object errorHandler, ScarInterstitialAdHandler handler) {
    }

    public void b(AdLoadListener listener) {
    }
}
