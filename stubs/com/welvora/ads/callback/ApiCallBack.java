// Stand-in for the ad library's ad-ID list callback (com.welvora.ads.callback.ApiCallBack).
package com.welvora.ads.callback;

public class ApiCallBack {
    public void onReady() {
    }
}
