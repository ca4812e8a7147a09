package sdk;

/** Stand-in for the Facebook SDK's user settings (a sign-in SDK): app events are off. */
public final class UserSettings {
    public static final UserSettings instance = new UserSettings();
    public static final Flag enabledFlag = new Flag();

    public void load() {
    }

    public static final class Flag {
        public boolean isEnabled() {
            return false;
        }
    }
}
