// Stands in for Play Core's remote service manager: holds the bound service's binder and runs its
// work on a background thread of its own.
package remote;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import logging.Logger;

public final class RemoteServiceManager {
    public final Logger logger;
    public final String name;
    public IBinder binder;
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
