package cloudbridge;

/** Stand-in for the Facebook SDK's conversions-API settings callback (a sign-in SDK): nothing is fetched. */
public final class SettingsCallback {
    public static final SettingsCallback INSTANCE = new SettingsCallback();
}
