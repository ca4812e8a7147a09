package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for a media player value stored in bundles (a Bundleable) bundled in the AppLovin SDK. */
public class ba_2 {
    public static final class a_2 implements g_2 {
        /**
         * Ignores the bundle; the library's creator rebuilds the value from it.
         */
        public static ba_2.a_2 b(Bundle bundle) {
            return new ba_2.a_2();
        }
    }
}
