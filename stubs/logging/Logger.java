// Stands in for Play Core's logger: formats a message and writes it to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }

    public void debug(String format, Object... args) {
        log(Log.DEBUG, format, args);
    }
}
