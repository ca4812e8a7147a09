// Stands in for Firebase Realtime Database's internal assertion helper under the name that
// operation/* uses: the same check as utilities.Utilities, which it hands on to.
package util;

public final class Validation {
    public static void hardAssert(boolean condition, String message) {
        utilities.Utilities.hardAssert(condition, message);
    }
}
