package com.applovin.exoplayer2;

/** Stand-in for a media player event value bundled in the AppLovin SDK (an ad SDK's player). */
public final class ac_2 {
}
