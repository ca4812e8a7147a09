package com.ironsource.mediationsdk.ads.nativead;

/** Stand-in for the IronSource SDK's loaded native ad content (an ad SDK). */
public class AdapterNativeAdData {
}
