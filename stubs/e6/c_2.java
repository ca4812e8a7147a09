package e6;

/** Stand-in for Google's event transport client metrics: a count of dropped events (LogEventDropped). */
public final class c_2 {
    public final long a;
    public final a_2 b;

    public c_2(long a, a_2 b) {
        this.a = a;
        this.b = b;
    }

    /** Why events were dropped; the stored number is the ordinal. */
    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD,
        SERVER_ERROR
    }
}
