package com.applovin.exoplayer2.e;

/** Stand-in for the media player's extractor factory (ExtractorsFactory) bundled in the AppLovin SDK. */
public interface l_2 {
    h_2[] createExtractors();
}
