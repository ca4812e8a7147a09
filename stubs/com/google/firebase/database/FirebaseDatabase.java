// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served; no
// server): one in-process tree of snapshot.Node values, writes applied at once, value listeners
// told on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import core.CompoundWrite;
import core.Path;
import snapshot.EmptyValueNode;
import snapshot.Node;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final List<Registration> registrations = new ArrayList<>();
    private Node root = EmptyValueNode.INSTANCE;

    /**
     * In this stub no FirebaseApp needs to be initialized, unlike Firebase, where getInstance
     * throws IllegalStateException when the default app is not set up.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Path.EMPTY);
    }

    /** Applies the writes at path; every listener whose value changed gets the new one. */
    synchronized void write(Path path, CompoundWrite writes) {
        Node old = root;
        root = root.updateChild(path, writes.apply(root.getChild(path)));
        for (Registration registration : registrations) {
            Node now = root.getChild(registration.path);
            if (!Objects.equals(old.getChild(registration.path).getValue(), now.getValue())) {
                post(registration, now);
            }
        }
    }

    synchronized void listen(Path path, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(path, listener, once);
        registrations.add(registration);
        post(registration, root.getChild(path));
    }

    synchronized void unlisten(Path path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    private void post(Registration registration, Node node) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    return;
                }
                if (registration.once) {
                    registrations.remove(registration);
                }
            }
            // Only onDataChange is ever called here, while Firebase also calls onCancelled when
            // the server refuses a listen, for example for lack of read permission.
            registration.listener.onDataChange(new DataSnapshot(registration.path, node));
        });
    }

    private static final class Registration {
        final Path path;
        final ValueEventListener listener;
        final boolean once;

        Registration(Path path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }
}
