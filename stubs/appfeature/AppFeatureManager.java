package appfeature;

/** Stand-in for the Facebook SDK's app feature manager (a sign-in SDK): its class names a guarded part. */
public final class AppFeatureManager {
}
