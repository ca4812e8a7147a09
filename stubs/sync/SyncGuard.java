package sync;

/** Stand-in for Google's event transport synchronization guard under its other name: see j6.b_2. */
public final class SyncGuard {
    public interface Section<T> {
        T execute();
    }
}
