package guard;

import crashshield.CrashShieldHandler;

/** Stand-in for the Facebook SDK's crash shield under its other name: see crashshield.CrashShieldHandler. */
public final class ErrorGuard {
    public static boolean shouldSkip(Object part) {
        return CrashShieldHandler.isObjectCrashing(part);
    }

    public static void handle(Throwable error, Object part) {
        CrashShieldHandler.handleThrowable(error, part);
    }
}
