package com.applovin.exoplayer2.l;

/** Stand-in for the media player's listener set bundled in the AppLovin SDK: only its event type. */
public final class p_2 {
    /** One event, sent to each listener of the set. */
    public interface a_2<T> {
        void invoke(T listener);
    }

    /** Sent to each listener once a set of events is done. */
    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
