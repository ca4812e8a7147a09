/*
 * A static slot for the current toast, null until one is stored.
 */
package toast;

import android.widget.Toast;

/** The one custom toast on screen, cancelled before the next is shown. */
public final class ToastHolder {
    public static Toast toast;

    private ToastHolder() {
    }
}
