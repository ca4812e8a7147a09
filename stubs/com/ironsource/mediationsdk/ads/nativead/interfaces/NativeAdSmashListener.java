package com.ironsource.mediationsdk.ads.nativead.interfaces;

/** Stand-in for the IronSource SDK's native ad load listener (an ad SDK). */
public interface NativeAdSmashListener {
}
