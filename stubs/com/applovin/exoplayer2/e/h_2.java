package com.applovin.exoplayer2.e;

/** Stand-in for the media player's media extractor (Extractor) bundled in the AppLovin SDK. */
public interface h_2 {
}
