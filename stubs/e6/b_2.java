package e6;

/** Stand-in for Google's event transport client metrics: global part (GlobalMetrics; read by no caller here). */
public final class b_2 {
    public b_2(e_2 a) {
    }
}
