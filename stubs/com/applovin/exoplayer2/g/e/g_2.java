package com.applovin.exoplayer2.g.e;

/** Stand-in for the media player's ID3 frame predicate bundled in the AppLovin SDK (an ad SDK's player): matches nothing. */
public final class g_2 {
    public interface a_2 {
        boolean evaluate(int a, int b, int c, int d, int e);
    }

    public static boolean c(int a, int b, int c, int d, int e) {
        return false;
    }
}
