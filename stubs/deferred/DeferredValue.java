// Stand-in for Firebase's deferred component value (Deferred): its handler type.
package deferred;

public final class DeferredValue {
    public interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }
}
