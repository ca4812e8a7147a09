package l9;

import android.util.Log;

/**
 * Stand-in for the Firebase Realtime Database's server connection (PersistentConnection): the
 * state of its token fetch attempts. No server is reached.
 */
public class j_2 {
    /** Serial of the latest token fetch attempt. */
    public long A;
    public f_2 h = f_2.Disconnected;
    public final LogWrapper x = new LogWrapper();
    /** Reconnect attempts asked for. */
    public int reconnects;

    public enum f_2 {
        Disconnected, GettingToken, Connecting, Authenticating, Connected
    }

    public static class LogWrapper {
        public void a(String message, Throwable error) {
            Log.d("PersistentConnection", message, error);
        }
    }

    /** Asks for a reconnect. */
    public void o() {
        reconnects++;
    }
}
