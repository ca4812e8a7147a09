package crashhandler;

/**
 * Stand-in for the Facebook SDK's crash handler (a sign-in SDK's crash-report upload): it passes
 * every uncaught exception on to the handler it replaced; nothing is stored or uploaded.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    public static final Companion Companion = new Companion();
    public static CrashHandler instance;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, Object unused) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) previous.uncaughtException(thread, error);
    }

    public static final class Companion {
        public void sendPendingReports() {
        }
    }
}
