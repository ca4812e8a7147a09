// Stands in for Firebase Realtime Database's immutable tree of values by path (used for the
// affected paths of a write ack and for the writes of a merge, core.CompoundWrite).
package util;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import core.Path;
import snapshot.ChildKey;

public final class Tree<T> {
    public final T value;
    public final Map<ChildKey, Tree<T>> children;

    public Tree(T value, Map<ChildKey, Tree<T>> children) {
        this.value = value;
        this.children = Collections.unmodifiableMap(children);
    }

    public static <T> Tree<T> empty() {
        return new Tree<>(null, Collections.<ChildKey, Tree<T>>emptyMap());
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public Tree<T> subtree(Path path) {
        if (path.isEmpty()) {
            return this;
        }
        Tree<T> child = children.get(path.getFront());
        return child == null ? Tree.<T>empty() : child.subtree(path.popFront());
    }

    /** Returns a copy holding value at path; whatever lay under path is dropped. */
    public Tree<T> set(Path path, T newValue) {
        if (path.isEmpty()) {
            // A new value at the empty path drops the children here, unlike Firebase's
            // ImmutableTree.set, which keeps them and replaces only the value.
            return new Tree<>(newValue, Collections.<ChildKey, Tree<T>>emptyMap());
        }
        ChildKey front = path.getFront();
        Map<ChildKey, Tree<T>> map = new TreeMap<>(children);
        map.put(front, subtree(new Path(front)).set(path.popFront(), newValue));
        return new Tree<>(value, map);
    }
}
