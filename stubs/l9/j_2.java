// Stand-in for the Firebase Realtime Database's server connection (PersistentConnection): the
// state of its token fetch attempts. No server is reached.
package l9;

import android.util.Log;

public class j_2 {
    /** Serial of the latest token fetch attempt. */
    public long A;
    public f_2 h;
    public final LogWrapper x = new LogWrapper();

    public enum f_2 {
        Disconnected
    }

    public static class LogWrapper {
        public void a(String message, Throwable error) {
            Log.d("PersistentConnection", message, error);
        }
    }

    /** Asks for a reconnect: there is no server to reconnect to. */
    public void o() {
    }
}
