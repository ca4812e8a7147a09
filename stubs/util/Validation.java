// Stands in for Firebase Realtime Database's internal assertion helper.
package util;

public final class Validation {
    private Validation() {
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
