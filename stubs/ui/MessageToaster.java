// Stands in for the payment SDK's error-dialog helper: shows the screen's dialog with the message.
package ui;

import android.app.Activity;
import android.os.Bundle;

public final class MessageToaster {
    /** Dialog 1 is the error alert, 4 the session-expired one. */
    public static void show(Activity activity, String message, int dialogId) {
        Bundle args = new Bundle();
        args.putString("alert_errors", message);
        activity.removeDialog(dialogId);
        activity.showDialog(dialogId, args);
    }
}
