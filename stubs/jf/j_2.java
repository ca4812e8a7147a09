package jf;

/** Stand-in for a part of a bundled ad SDK (Vungle; an ad SDK). */
public class j_2 {
    public static void b(j_2 owner, t0_2 error) {
    }
}
