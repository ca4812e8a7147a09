package crashshield;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Facebook SDK's crash shield (CrashShieldHandler; a sign-in SDK): a part that threw is skipped after. */
public final class CrashShieldHandler {
    public static boolean enabled;
    private static final Set<Object> crashing = new HashSet<>();

    public static synchronized boolean isObjectCrashing(Object part) {
        return crashing.contains(part);
    }

    public static synchronized void handleThrowable(Throwable error, Object part) {
        // Ignores enabled, which the SDK checks first.
        crashing.add(part);
    }
}
