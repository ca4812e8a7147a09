package s4;

/** Stand-in for the Facebook SDK's prediction history (a sign-in SDK): nothing reads it here, so nothing is kept. */
public final class b_2 {
    public static void a(String pathId, String prediction) {
    }
}
