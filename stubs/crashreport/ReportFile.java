package crashreport;

/** Stand-in for a file attached to a crash report (Crashlytics report file; crash-report upload). */
public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
