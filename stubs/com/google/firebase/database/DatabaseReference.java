// Stands in for Firebase Realtime Database's reference: a path in the in-process FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import core.CompoundWrite;
import core.Path;
import snapshot.NodeFactory;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final Path path;

    DatabaseReference(FirebaseDatabase database, Path path) {
        this.database = database;
        this.path = path;
    }

    /** pathString may hold several segments, "a/b". */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.child(new Path(pathString)));
    }

    /** Replaces the value here; null removes it. */
    public Task<Void> setValue(Object value) {
        database.write(path, CompoundWrite.EMPTY.addWrite(Path.EMPTY, NodeFactory.fromValue(value)));
        // The returned task is already complete, and so is the one from updateChildren, unlike
        // Firebase, whose task completes only once the server has taken the write.
        return Tasks.forResult(null);
    }

    /** Sets each value at its key (a relative path), leaving the other children as they are. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        CompoundWrite writes = CompoundWrite.EMPTY;
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            writes = writes.addWrite(new Path(entry.getKey()), NodeFactory.fromValue(entry.getValue()));
        }
        database.write(path, writes);
        return Tasks.forResult(null);
    }

    /** The listener gets the current value now and again after every change to it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }
}
