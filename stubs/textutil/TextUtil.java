package textutil;

/** Stand-in for an outlined string concatenation of the bundled libraries. */
public final class TextUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
