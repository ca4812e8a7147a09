/*
 * Forwards the caller's builder, the id's toString() text, the separator and the variant to k_2.a,
 * in that order, and returns whatever k_2.a returns.
 */
package app.strings;

import com.paypal.android.sdk.MessageId;

/** The string tables' key builder: the id's name, the separator and the variant. */
public final class MessageKeys {
    public static String combine(MessageId id, StringBuilder sb, String separator, String variant) {
        return androidx.activity.k_2.a(sb, id.toString(), separator, variant);
    }
}
