// Stand-in for Google Mobile Ads' signal query info (type only).
package com.google.android.gms.ads.query;

public class QueryInfo {
}
