package com.applovin.exoplayer2.e.f;

/** Stand-in for the media player's MP3 extractor check bundled in the AppLovin SDK (an ad SDK's player): matches nothing. */
public final class d_2 {
    public static boolean f(int a, int b, int c, int d, int e) {
        return false;
    }
}
