package com.applovin.exoplayer2.h;

import android.os.Bundle;

/** Stand-in for a media player value stored in bundles (a Bundleable) bundled in the AppLovin SDK. */
public class ac_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Ignores the bundle; the library's creator rebuilds the value from it.
     */
    public static ac_2 b(Bundle bundle) {
        return new ac_2();
    }
}
