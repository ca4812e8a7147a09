package jf;

/** Stand-in for a bundled ad SDK's error step (Vungle; an ad SDK): it does nothing here. */
public final class m_2$a {
    public static void a(m_2 owner, t0_2 error) {
    }
}
