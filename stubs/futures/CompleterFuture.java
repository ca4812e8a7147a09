package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for androidx's future of a completer (CallbackToFutureAdapter.SafeFuture): a view of its delegate. */
public final class CompleterFuture<T> implements concurrent.ObservableFuture<T> {
    public final Resolvable<T> delegate = new Resolvable<>();

    /**
     * Ignores the completer, which the androidx future keeps weakly to tell of a cancel.
     */
    public CompleterFuture(Completer<T> completer) {
    }

    /** The future that a completer sets. */
    public static final class Resolvable<V> extends CompletableFuture<V> {
        public boolean set(V value) {
            return complete(value);
        }

        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }

    @Override
    public boolean cancel(boolean interrupt) {
        // CompletableFuture ignores the interrupt flag.
        return delegate.cancel(interrupt);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws ExecutionException, InterruptedException {
        return delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
