/*
 * Joins a string and an int by concatenation; for example ("id", 7) gives "id7".
 */
package android.support.v4.media;

/** R8 outline: the string followed by the number. */
public final class d_2 {
    public static String a(String str, int i) {
        return str + i;
    }
}
