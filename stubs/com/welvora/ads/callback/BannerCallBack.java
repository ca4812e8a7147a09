// Stand-in for the ad library's banner callback (com.welvora.ads.callback.BannerCallBack).
package com.welvora.ads.callback;

import com.google.android.gms.ads.LoadAdError;

public class BannerCallBack {
    public void onAdImpression() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
