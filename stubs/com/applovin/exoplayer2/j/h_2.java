package com.applovin.exoplayer2.j;

/** Stand-in for the media player's track selections (TrackSelectionArray) bundled in the AppLovin SDK. */
public final class h_2 {
}
