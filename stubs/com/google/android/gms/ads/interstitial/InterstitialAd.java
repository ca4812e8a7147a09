// Stand-in for Google Mobile Ads' interstitial ad (type only; the ad stand-in never loads one).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
