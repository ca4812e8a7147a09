package com.applovin.exoplayer2.e.f;

/**
 * Stand-in for the media player's MP3 extractor check bundled in the AppLovin SDK: which ID3 frames
 * (by major version and id characters) the extractor keeps, comments (COMM) and its seek table
 * (MLLT); ID3v2.2 ids have three characters.
 */
public final class d_2 {
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
