package b6;

/** Stand-in for Google's event transport destination (TransportContext): backend, extras, priority. */
public final class r_2 {
    /**
     * No equals here, unlike the library's TransportContext, which compares destinations by value.
     */
    private final String backend;
    private final byte[] extras;
    private final y5.d_2 priority;

    public r_2(String backend, byte[] extras, y5.d_2 priority) {
        this.backend = backend;
        this.extras = extras;
        this.priority = priority;
    }

    public String b() {
        return backend;
    }

    public byte[] c() {
        return extras;
    }

    public y5.d_2 d() {
        return priority;
    }

    /** The same destination with another priority. */
    public r_2 e(y5.d_2 newPriority) {
        return new r_2(backend, extras, newPriority);
    }
}
