// Stands in for Firebase Realtime Database's path: a list of child keys, "/a/b" as text.
package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import snapshot.ChildKey;

public final class Path {
    public static final Path EMPTY = new Path(Collections.<ChildKey>emptyList());

    private final List<ChildKey> keys;

    private Path(List<ChildKey> keys) {
        this.keys = keys;
    }

    public Path(ChildKey key) {
        this(Collections.singletonList(key));
    }

    /** Parses "a/b/c"; empty segments are skipped. */
    public Path(String path) {
        this(parse(path));
    }

    private static List<ChildKey> parse(String path) {
        List<ChildKey> keys = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                keys.add(new ChildKey(segment));
            }
        }
        return keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public ChildKey getFront() {
        return isEmpty() ? null : keys.get(0);
    }

    public Path popFront() {
        return isEmpty() ? this : new Path(keys.subList(1, keys.size()));
    }

    public Path child(ChildKey key) {
        return child(new Path(key));
    }

    public Path concat(Path other) {
        return child(other);
    }

    public Path child(Path child) {
        List<ChildKey> all = new ArrayList<>(keys);
        all.addAll(child.keys);
        return new Path(all);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && keys.equals(((Path) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (ChildKey key : keys) {
            sb.append('/').append(key);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
