package com.google.android.gms.ads.interstitial;

/** Stand-in for Google Mobile Ads' interstitial ad (type only; the ad stand-in never loads one). */
public abstract class InterstitialAd {
}
