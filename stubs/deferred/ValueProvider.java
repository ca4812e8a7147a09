package deferred;

/** Stand-in for Firebase's component provider (Provider). */
public interface ValueProvider<T> {
}
