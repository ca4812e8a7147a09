package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/** Stand-in for the IronSource SDK's native ad view binder (an ad SDK). */
public class AdapterNativeAdViewBinder {
}
