package i6;

/** Stand-in for Google's event transport store limits (the EventStoreConfig value class). */
public final class a_2 extends e_2 {
    public final long b;
    public final int c;

    public a_2(long b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public long e() {
        return b;
    }

    @Override
    public int d() {
        return c;
    }
}
