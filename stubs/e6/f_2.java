package e6;

/** Stand-in for Google's event transport client metrics: the time window covered (TimeWindow). */
public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
