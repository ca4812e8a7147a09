package com.applovin.exoplayer2;

/** Stand-in for the media player interface bundled in the AppLovin SDK: only its position type. */
public interface an {
    /** A playback position, old or new, of a position discontinuity. */
    final class e_2 {
    }

    /** A playback parameter event value. */
    final class a_2 {
    }
}
