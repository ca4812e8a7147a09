package com.applovin.exoplayer2.bridge;

/** Stand-in for a releasable of the media player bundled in the AppLovin SDK (an ad SDK's player). */
public class h_2 {
    public interface a_2 {
        void release();

        static void b() {
        }
    }
}
