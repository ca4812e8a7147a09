// Stand-in for Firebase's component provider (Provider).
package deferred;

public interface ValueProvider<T> {
}
