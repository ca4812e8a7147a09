// Stand-in for the ad library's splash-ad callback (com.welvora.ads.callback.AdCallback).
package com.welvora.ads.callback;

public class AdCallback {
    public void onNextAction() {
    }
}
