package e6;

/** Stand-in for Google's event transport client metrics: global part (GlobalMetrics). */
public final class b_2 {
    public final e_2 a;

    public b_2(e_2 a) {
        this.a = a;
    }
}
