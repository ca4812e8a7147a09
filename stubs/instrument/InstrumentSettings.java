package instrument;

/** Stand-in for the Facebook SDK's crash reporting switch (a sign-in SDK). */
public final class InstrumentSettings {
    public static boolean enabled;
}
