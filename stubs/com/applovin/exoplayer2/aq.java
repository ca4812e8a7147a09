package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for a media player value stored in bundles (a Bundleable) bundled in the AppLovin SDK. */
public class aq implements com.applovin.exoplayer2.g_2 {
    /**
     * Ignores the bundle; the library's creator rebuilds the value from it.
     */
    public static aq b(Bundle bundle) {
        return new aq();
    }
}
