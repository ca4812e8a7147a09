package com.welvora.ads.callback;

/** Stand-in for the ad library's ad-ID list callback (com.welvora.ads.callback.ApiCallBack). */
public class ApiCallBack {
    public void onReady() {
    }
}
