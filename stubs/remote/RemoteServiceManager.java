// Stands in for Play Core's remote service manager: runs its work on a background thread of
// its own.
package remote;

import android.os.Handler;
import android.os.HandlerThread;

import logging.Logger;

public final class RemoteServiceManager {
    public final Logger logger;
    public final String name;
    private Handler handler;

    public RemoteServiceManager(Logger logger, String name) {
        this.logger = logger;
        this.name = name;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
