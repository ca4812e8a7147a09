package appevents;

/** Stand-in for the Facebook SDK's app events (a sign-in SDK): nothing is sent. */
public final class AppEventsHandler {
    public static final AppEventsHandler INSTANCE = new AppEventsHandler();

    public void handle(String appId) {
    }
}
