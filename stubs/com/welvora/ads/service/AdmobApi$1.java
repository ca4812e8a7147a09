// Stand-in for the ad library's ad-ID list request callback (the first inner class of AdmobApi):
// each outcome lets the app go on.
package com.welvora.ads.service;

import com.welvora.ads.callback.ApiCallBack;

public final class AdmobApi$1 {
    public static void notifySuccess(ApiCallBack callback) {
        callback.onReady();
    }

    public static void notifyEmpty(ApiCallBack callback) {
        callback.onReady();
    }

    public static void notifyFailure(ApiCallBack callback) {
        callback.onReady();
    }
}
