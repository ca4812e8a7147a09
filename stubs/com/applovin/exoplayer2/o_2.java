package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for a media player value stored in bundles (a Bundleable) bundled in the AppLovin SDK. */
public class o_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Ignores the bundle, unlike the library, which restores the value from it.
     */
    public static o_2 b(Bundle bundle) {
        return new o_2();
    }
}
