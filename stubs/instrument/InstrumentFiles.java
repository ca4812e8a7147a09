package instrument;

import java.io.File;

/** Stand-in for the Facebook SDK's crash report files (a sign-in SDK's crash-report upload): none are kept. */
public final class InstrumentFiles {
    public static File getReportsDir() {
        return null;
    }
}
