/*
 * Click listener that ignores every click; use the shared, stateless INSTANCE singleton.
 */
package app.tracking;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
