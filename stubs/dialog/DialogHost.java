// Stand-in for a library dialog fragment whose dismiss callback R8 merged into app.ui.DismissAction
// (kind 1); the app creates none, so its dismiss step does nothing here.
package dialog;

import android.content.DialogInterface;

public class DialogHost {
    public static void handleDismiss(DialogHost host, DialogInterface dialog) {
    }
}
