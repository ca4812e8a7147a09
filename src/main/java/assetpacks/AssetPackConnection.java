/*
 * Holds the state of one bound-service connection and runs its work off the caller's thread. Both
 * submit and disconnect go through post, so every task for a given service name runs in order on
 * one shared HandlerThread. The binder reference, the bound flag and the ServiceConnection are
 * public, mutable fields, with no locking here.
 */
package assetpacks;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import logging.Logger;
import tasks.ConnectionTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AssetPackConnection<T extends IInterface> {

    /* One handler thread per service name, shared by all connections. */
    public static final Map<String, Handler> handlers = new HashMap<>();

    public final Context context;
    public final List<ServiceTask> pendingTasks = new ArrayList<>();
    public final Logger logger;
    public final String name;
    public final Intent intent;
    public final BinderConverter<T> converter;
    public ServiceConnection serviceConnection;
    public T service;
    public final WeakReference<ConnectionListener> listenerRef;
    public boolean bound;
    public final IBinder.DeathRecipient deathRecipient;

    public final void submit(ServiceTask task) {
        // The task's own source is passed along with it, so the ConnectionTask carries both.
        post(new ConnectionTask(this, task.source, task));
    }

    public final void disconnect() {
        post(new DisconnectTask(this));
    }

    public final void post(ServiceTask task) {
        Map<String, Handler> map = handlers;
        Handler handler;
        synchronized (map) {
            // The first post for a name creates and starts a HandlerThread with priority 10.
            // Holding the lock on the shared map means two connections with the same name never
            // start two threads.
            if (!map.containsKey(this.name)) {
                HandlerThread handlerThread = new HandlerThread(this.name, 10);
                handlerThread.start();
                map.put(this.name, new Handler(handlerThread.getLooper()));
            }
            handler = map.get(this.name);
        }
        // Posting happens outside the lock, because the Handler is only read from the map and does
        // not need it.
        handler.post(task);
    }

    public AssetPackConnection(Context context, Logger logger, String name, Intent intent, BinderConverter<T> converter) {
        // The death recipient is created around this connection before any other field is set.
        this.deathRecipient = new BinderDeathRecipient(this);
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.converter = converter;
        this.listenerRef = new WeakReference<>(null);
    }
}
