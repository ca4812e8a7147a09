package e6;

/** Stand-in for Google's event transport client metrics: bytes used and allowed (StorageMetrics). */
public final class e_2 {
    public final long a;
    public final long b;

    public e_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
