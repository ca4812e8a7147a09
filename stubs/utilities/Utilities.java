// Stands in for Firebase Realtime Database's assertion helper.
package utilities;

public final class Utilities {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
