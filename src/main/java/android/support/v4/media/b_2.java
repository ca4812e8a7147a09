/*
 * Appends both strings to the caller's builder in order, then returns everything the builder now
 * holds, earlier content included.
 */
package android.support.v4.media;

/** R8 outline: appends two strings to the builder and returns its whole content. */
public final class b_2 {
    public static String a(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
