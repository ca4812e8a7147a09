package y4;

import crashshield.CrashShieldHandler;

/** Stand-in for the Facebook SDK's crash shield under its other name: see crashshield.CrashShieldHandler. */
public final class a_2 {
    public static boolean b(Object part) {
        return CrashShieldHandler.isObjectCrashing(part);
    }

    public static void a(Throwable error, Object part) {
        CrashShieldHandler.handleThrowable(error, part);
    }
}
