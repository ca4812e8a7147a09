package j6;

/** Stand-in for Google's event transport synchronization guard (SynchronizationGuard). */
public interface b_2 {
    /** Runs the section as one unit and returns its result. */
    Object a(a_2 section);

    interface a_2 {
        Object execute();
    }
}
