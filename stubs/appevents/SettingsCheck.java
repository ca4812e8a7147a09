package appevents;

/** Stand-in for the Facebook SDK's app settings fetch (a sign-in SDK): its callback. */
public final class SettingsCheck {
    public interface Callback {
        void onSettingsLoaded();
    }
}
