package instrument;

import java.io.File;

/** Stand-in for a Facebook SDK crash report file (a sign-in SDK's crash-report upload). */
public class InstrumentReport {
    private final File file;

    InstrumentReport(File file) {
        this.file = file;
    }

    public boolean isValid() {
        return file.length() > 0;
    }

    @Override
    public String toString() {
        return file.getName();
    }

    public static final class Loader {
        public static InstrumentReport load(File file) {
            return new InstrumentReport(file);
        }
    }
}
