package com.applovin.exoplayer2.j;

import android.os.Bundle;

/** Stand-in for the media player's track selector parameters (a Bundleable) bundled in the AppLovin SDK. */
public class c_2 {
    public static final class c_3 implements com.applovin.exoplayer2.g_2 {
        /**
         * Ignores the bundle and gives empty parameters, unlike the library, which restores them.
         */
        public static c_3 d(Bundle bundle) {
            return new c_3();
        }
    }
}
