package coroutines;

/** Stand-in for kotlinx.coroutines' value computed later (Deferred): its value once complete. */
public interface AsyncValue<T> {
    T completedValue();
}
