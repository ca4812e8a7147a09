package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for a media player value stored in bundles (a Bundleable) bundled in the AppLovin SDK: holds the bundle. */
public class aq implements com.applovin.exoplayer2.g_2 {
    public final Bundle bundle;

    aq(Bundle bundle) {
        this.bundle = bundle;
    }

    public static aq b(Bundle bundle) {
        return new aq(bundle);
    }
}
