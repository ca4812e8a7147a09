package com.applovin.exoplayer2.e.a;

/** Stand-in for one of the media player's container extractors bundled in the AppLovin SDK: a factory of none. */
public final class a_2 implements com.applovin.exoplayer2.e.h_2 {
    public static com.applovin.exoplayer2.e.h_2[] e() {
        return new com.applovin.exoplayer2.e.h_2[]{new a_2()};
    }
}
