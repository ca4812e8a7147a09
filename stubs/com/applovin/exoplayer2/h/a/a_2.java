package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

/** Stand-in for the media player's ad playback state (a Bundleable) bundled in the AppLovin SDK. */
public class a_2 {
    public static final class a_3 implements com.applovin.exoplayer2.g_2 {
        /**
         * Ignores the bundle; the library's creator rebuilds the value from it.
         */
        public static a_3 b(Bundle bundle) {
            return new a_3();
        }
    }
}
