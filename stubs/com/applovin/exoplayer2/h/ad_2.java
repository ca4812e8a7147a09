package com.applovin.exoplayer2.h;

/** Stand-in for the media player's track groups (TrackGroupArray) bundled in the AppLovin SDK. */
public final class ad_2 {
}
