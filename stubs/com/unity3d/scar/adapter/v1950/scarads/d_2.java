package com.unity3d.scar.adapter.v1950.scarads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.AdLoadListener;
import ads.AdRequest;

/** Stand-in for the Unity Ads SDK's SCAR rewarded ad (an ad SDK): no ad loads. */
public class d_2 {
    public d_2(Context context, QueryInfo queryInfo, AdRequest request, Object errorHandler, ScarRewardedAdHandler handler) {
    }

    public void b(AdLoadListener listener) {
    }
}
