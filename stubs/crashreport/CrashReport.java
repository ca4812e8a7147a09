package crashreport;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for a crash report (Crashlytics CrashlyticsReport; crash-report upload). */
public class CrashReport {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
