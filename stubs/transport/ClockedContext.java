// Stands in for Google's event transport creation context: the application context with a clock.
package transport;

import android.content.Context;

public final class ClockedContext {
    /**
     * Both arguments are dropped here, while the transport's creation context keeps them.
     */
    public ClockedContext(Context context, TimeSource clock) {
    }
}
