package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

/** Stand-in for the media player's analytics listener bundled in the AppLovin SDK. */
public interface b_2 {
    /** When and where in the media an analytics event happened. */
    final class a_2 {
    }

    void onPositionDiscontinuity(a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason);

    void onTracksChanged(a_2 eventTime, com.applovin.exoplayer2.h.ad_2 groups, com.applovin.exoplayer2.j.h_2 selections);

    void onTimeReached(a_2 eventTime, long timeMs);

    void onEvents(com.applovin.exoplayer2.l.m_2 flags);

    /** Any other event with its value. */
    void onEvent(a_2 eventTime, Object value);
}
