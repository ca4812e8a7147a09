package com.applovin.exoplayer2.l;

/** Stand-in for the media player's set of event flags (FlagSet) bundled in the AppLovin SDK. */
public final class m_2 {
}
