package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.util.Consumer;

public abstract class f_2 {
    public Consumer<Boolean> c;
    public boolean a;
    public CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();

    public f_2(boolean enabled) {
        a = enabled;
    }

    public abstract void a();

    /**
     * Sets whether this callback is enabled and passes the new state to the enabled-state listener.
     *
     * @param enabled {@code true} if this callback should be enabled, {@code false} otherwise
     */
    public final void c(boolean enabled) {
        // The state is stored before the listener runs, so the listener sees the new value.
        a = enabled;
        Consumer<Boolean> listener = c;
        if (listener != null) {
            listener.accept(enabled);
        }
    }

    public final void b() {
        // The list iterates over a snapshot, so entries added or removed during cancel() do not
        // disturb the loop.
        for (Cancellable cancellable : b) {
            cancellable.cancel();
        }
    }


}
