package com.vungle.ads;

/** Stand-in for a Vungle SDK ad listener step (an ad SDK): it does nothing here. */
public final class d_2$b {
    public static void b(d_2 ad, jf.t0_2 error) {
    }
}
