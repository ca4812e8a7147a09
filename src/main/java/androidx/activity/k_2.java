/*
 * Appends three strings to the builder and returns the builder's whole contents.
 */
package androidx.activity;

public final class k_2 {
    public static String a(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
}
