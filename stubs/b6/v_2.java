package b6;

/** Stand-in for Google's event transport runtime (TransportRuntime): its uploader. */
public final class v_2 {
    private static v_2 instance;
    public final upload.Uploader d;

    public v_2(upload.Uploader d) {
        this.d = d;
    }

    /** The runtime set up by {@link #init}. */
    public static v_2 a() {
        // Null before init here; the library's getInstance throws IllegalStateException instead.
        return instance;
    }

    public static void init(v_2 runtime) {
        instance = runtime;
    }
}
