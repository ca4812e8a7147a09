package com.google.android.gms.ads.query;

/** Stand-in for Google Mobile Ads' signal query info (type only). */
public class QueryInfo {
}
