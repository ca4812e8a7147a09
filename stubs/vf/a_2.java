package vf;

/** Stand-in for a part of an unidentified bundled ad library: its step does nothing here. */
public class a_2 {
    public static void a(a_2 owner, n0.a_2 value) {
    }
}
