package concurrent;

import java.util.concurrent.Future;

/** Stand-in for Guava's future with listeners (ListenableFuture). */
public interface ObservableFuture<V> extends Future<V> {
}
