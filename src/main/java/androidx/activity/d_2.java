/*
 * Concatenates a string, an int and a string: ("a", 1, "b") gives "a1b".
 */
package androidx.activity;

public final class d_2 {
    public static String a(String str, int i, String str2) {
        return str + i + str2;
    }
}
