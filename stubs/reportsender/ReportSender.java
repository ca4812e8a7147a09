package reportsender;

/** Stand-in for the crash report sender (Crashlytics data transport sender; crash-report upload): its JSON transform. */
public final class ReportSender {
    public static final reportjson.ReportJsonTransform TRANSFORM = new reportjson.ReportJsonTransform();
}
