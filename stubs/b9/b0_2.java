package b9;

/** Stand-in for a Crashlytics crash report (CrashlyticsReport; crash-report upload). */
public class b0_2 {
}
