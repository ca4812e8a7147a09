package com.applovin.exoplayer2.l;

/** Stand-in for the media player's consumer (Consumer) bundled in the AppLovin SDK. */
public interface h_2 {
    void accept(Object value);
}
