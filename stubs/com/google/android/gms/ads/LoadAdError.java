// Stand-in for Google Mobile Ads' load error (type only).
package com.google.android.gms.ads;

public class LoadAdError {
}
