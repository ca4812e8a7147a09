package of;

import java.io.File;

/** Stand-in for a part of an unidentified bundled ad library: its steps do nothing here. */
public class c_2 {
    public static void a(c_2 owner, a_2 value) {
    }

    public static class c {
        public static void b(File input, c callback, mf.c_2 transformation, c_2 owner) {
        }
    }
}
