// Stands in for Firebase Realtime Database's child key (one path segment); the in-process
// database in com.google.firebase.database keeps its tree under these keys.
package snapshot;

public final class ChildKey implements Comparable<ChildKey> {
    private final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    public String asString() {
        return key;
    }

    @Override
    public int compareTo(ChildKey other) {
        // Plain string order here; Firebase puts integer keys first, in numeric order.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && key.equals(((ChildKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
