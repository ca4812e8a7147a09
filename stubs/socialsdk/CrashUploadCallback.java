package socialsdk;

/** Stand-in for the Facebook SDK's crash report upload callback (a sign-in SDK): nothing is uploaded. */
public class CrashUploadCallback {
    public CrashUploadCallback(instrument.InstrumentReport report) {
    }
}
