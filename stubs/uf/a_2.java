package uf;

/** Stand-in for a part of an unidentified bundled ad library: its step does nothing here. */
public class a_2 {
    public static void a(a_2 owner, java.io.Serializable value) {
    }
}
