package com.applovin.exoplayer2.d;

/** Stand-in for the media player's DRM session event dispatcher bundled in the AppLovin SDK. */
public class g_2 {
    /** A DRM session event listener. */
    public static class a_2 {
        /** Called when the session's keys are removed. */
        public void c() {
        }
    }
}
