package e6;

/** Stand-in for Google's event transport client metrics: the time window covered (TimeWindow): its end. */
public final class f_2 {
    public final long b;

    public f_2(long a, long b) {
        this.b = b;
    }
}
