package com.applovin.exoplayer2.i;

import android.os.Bundle;

/** Stand-in for a media player value stored in bundles (a Bundleable) bundled in the AppLovin SDK. */
public class a_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Ignores the bundle and gives an empty value, unlike the library, which restores one from it.
     */
    public static com.applovin.exoplayer2.i.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2();
    }
}
