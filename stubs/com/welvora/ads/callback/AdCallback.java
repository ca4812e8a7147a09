package com.welvora.ads.callback;

/** Stand-in for the ad library's splash-ad callback (com.welvora.ads.callback.AdCallback). */
public class AdCallback {
    public void onNextAction() {
    }
}
