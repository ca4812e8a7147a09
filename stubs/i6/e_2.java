package i6;

/** Stand-in for Google's event transport store limits (EventStoreConfig) and their defaults. */
public abstract class e_2 {
    public static final e_2 a_5 = new a_2(10 * 1024 * 1024, 80 * 1024);

    /** The most bytes the store may take. */
    public abstract long e();

    /** The largest payload kept in one row. */
    public abstract int d();
}
