package com.applovin.exoplayer2.g.e;

/** Stand-in for the media player's ID3 decoder's frame predicate bundled in the AppLovin SDK that keeps no frame. */
public final class g_2 {
    public interface a_2 {
        boolean evaluate(int a, int b, int c, int d, int e);
    }

    public static boolean c(int a, int b, int c, int d, int e) {
        return false;
    }
}
