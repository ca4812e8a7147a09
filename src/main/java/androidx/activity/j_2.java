/*
 * Sums four ints; overflow wraps as plain int addition does.
 */
package androidx.activity;

public final class j_2 {
    public static int a(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
