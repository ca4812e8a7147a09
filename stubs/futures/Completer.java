package futures;

/** Stand-in for androidx's future completer (CallbackToFutureAdapter.Completer): the future it completes. */
public final class Completer<T> {
    public CompleterFuture<T> future;
    public Object tag;
    public boolean attempted;

    /** Completed: lets go of the future and tag. */
    public void finish() {
        future = null;
        tag = null;
    }
}
