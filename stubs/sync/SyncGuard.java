package sync;

/** Stand-in for Google's event transport synchronization guard under its other name: a section is j6.b_2's. */
public final class SyncGuard {
    public interface Section<T> extends j6.b_2.a_2 {
        @Override
        T execute();
    }
}
