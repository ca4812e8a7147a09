// Stand-in for Google Mobile Ads' paid-event value (type only).
package com.google.android.gms.ads;

public class AdValue {
}
