package kf;

/** Stand-in for a bundled ad SDK's error step (Vungle; an ad SDK): it does nothing here. */
public final class g_2 {
    public static void a(jf.s_2 owner, jf.t0_2 error) {
    }
}
