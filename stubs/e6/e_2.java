package e6;

/** Stand-in for Google's event transport client metrics: bytes used and allowed (StorageMetrics; read by no caller here). */
public final class e_2 {
    public e_2(long a, long b) {
    }
}
