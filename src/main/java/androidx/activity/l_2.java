/*
 * Appends four strings in order to the caller's builder and returns nothing; the caller reads the
 * builder.
 */
package androidx.activity;

public final class l_2 {
    public static void a(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}
