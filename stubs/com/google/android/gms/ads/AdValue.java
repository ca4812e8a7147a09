package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' paid-event value (type only). */
public class AdValue {
}
