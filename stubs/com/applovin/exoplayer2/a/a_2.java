package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

/** Stand-in for the media player's analytics collector bundled in the AppLovin SDK. */
public final class a_2 {
    /** Sends one position discontinuity to a listener (the event that m_2's first form carries). */
    public static void f0(b_2.a_2 eventTime, int reason, an.e_2 oldPosition, an.e_2 newPosition, b_2 listener) {
        // Only this four-argument form is sent; the library's collector also calls the older
        // reason-only form first.
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }

    /** Sends changed tracks to a listener (the event that i_2's first form carries). */
    public static void N(b_2.a_2 eventTime, com.applovin.exoplayer2.h.ad_2 groups, com.applovin.exoplayer2.j.h_2 selections, b_2 listener) {
        listener.onTracksChanged(eventTime, groups, selections);
    }

    /** Sends a playback time to a listener (the event that j_2's first form carries). */
    public static void j(b_2.a_2 eventTime, long timeMs, b_2 listener) {
        listener.onTimeReached(eventTime, timeMs);
    }

    /** Tells a listener that a set of events is done (o_2's form). */
    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.onEvents(flags);
    }

    /** Sends a player's finished set of events to a listener (CallbackDispatcher's form). */
    public static void M(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        // Player and collector go unused; the library's collector passes the player with the
        // events to onEvents.
        if (listener != null) listener.onEvents(flags);
    }

    /** Sends one event value to a listener (CallbackDispatcher's forms). */
    public static void u(b_2.a_2 eventTime, an.a_2 value, b_2 listener) {
        if (listener != null) listener.onEvent(eventTime, value);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 value, b_2 listener) {
        if (listener != null) listener.onEvent(eventTime, value);
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 value, b_2 listener) {
        if (listener != null) listener.onEvent(eventTime, value);
    }

    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak value, b_2 listener) {
        if (listener != null) listener.onEvent(eventTime, value);
    }

    public static void k(b_2.a_2 eventTime, com.applovin.exoplayer2.am value, b_2 listener) {
        if (listener != null) listener.onEvent(eventTime, value);
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 value, b_2 listener) {
        if (listener != null) listener.onEvent(eventTime, value);
    }

    public static void V(b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 value, b_2 listener) {
        if (listener != null) listener.onEvent(eventTime, value);
    }
}
