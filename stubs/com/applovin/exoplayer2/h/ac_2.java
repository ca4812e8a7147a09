package com.applovin.exoplayer2.h;

import android.os.Bundle;

/** Stand-in for a media player value stored in bundles (a Bundleable) bundled in the AppLovin SDK: holds the bundle. */
public class ac_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle bundle;

    ac_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ac_2 b(Bundle bundle) {
        return new ac_2(bundle);
    }
}
