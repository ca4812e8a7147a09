/*
 * Dismiss listener whose constructor picks one of two actions: restore a view to VISIBLE, ignoring
 * a null view, or pass the host and the dismissed dialog to DialogHost.handleDismiss.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import dialog.DialogHost;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DismissAction (View v) { this.kind = 0; this.target = v; }

    public DismissAction (DialogHost fragment) { this.kind = 1; this.target = fragment; }

    @Override
    public final void onDismiss (DialogInterface dialog) {
        switch (this.kind) {
            case 0: {
                View v = (View) this.target;
                if (v != null) { v.setVisibility(View.VISIBLE); }
                return;
            }
            default: DialogHost.handleDismiss((DialogHost) this.target, dialog);
        }
    }
}
