package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

/** Stand-in for the IronSource SDK's test suite page (an ad SDK). */
public class b_2 {
    public WebView c;
}
