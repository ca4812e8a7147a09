// Stand-in for the ad library's native-ad setup
// (com.welvora.ads.util.manager.native_ad.NativeBuilder).
package com.welvora.ads.util.manager.native_ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.welvora.ads.callback.NativeCallback;

import java.util.List;

public class NativeBuilder {
    NativeCallback callback;

    public NativeBuilder(Context context, FrameLayout frameLayout, int shimmerLayout, int nativeLayout) {
    }

    public void setListIdAd(List<String> ids) {
    }

    public void setCallback(NativeCallback callback) {
        this.callback = callback;
    }
}
