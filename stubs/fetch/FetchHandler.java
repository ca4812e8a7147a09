// Stand-in for Firebase Messaging's shared fetch state, read and not used.
package fetch;

public final class FetchHandler {
    public static final Object SHARED = new Object();
}
