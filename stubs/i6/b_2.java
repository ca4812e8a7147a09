package i6;

/** Stand-in for Google's event transport stored event (PersistedEvent): row id and event. */
public final class b_2 {
    public final long a;
    public final b6.n_2 c;

    /**
     * Drops the transport context b.
     */
    public b_2(long a, b6.r_2 b, b6.n_2 c) {
        this.a = a;
        this.c = c;
    }
}
