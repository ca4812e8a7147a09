package crashreport;

/** Stand-in for a crash report's loaded library entry (Crashlytics BinaryImage; crash-report upload). */
public final class BinaryImage {
    public final long baseAddress;
    public final String uuid;

    /**
     * Drops size and name, unlike Crashlytics.
     */
    public BinaryImage(long baseAddress, long size, String name, String uuid, Object unused) {
        this.baseAddress = baseAddress;
        this.uuid = uuid;
    }
}
