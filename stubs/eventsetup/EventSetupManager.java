package eventsetup;

/** Stand-in for the Facebook SDK's event set-up manager (a sign-in SDK): its class names a guarded part. */
public final class EventSetupManager {
}
