package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for the media player's bundle-stored value (Bundleable) bundled in the AppLovin SDK. */
public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
