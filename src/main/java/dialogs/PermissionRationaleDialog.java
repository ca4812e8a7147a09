/*
 * Both buttons close the dialog. The main button also opens this package's app-details settings
 * page, but only when toSettings is true; otherwise it behaves like cancel.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garravel.gpstracker.phone.R;

/**
 * Explains why location is needed after a refusal; with toSettings its button opens the app's
 * settings page, where the permission can be allowed.
 */
public class PermissionRationaleDialog extends Dialog {
    public PermissionRationaleDialog(Activity activity, boolean toSettings) {
        super(activity);
        setContentView(R.layout.dialog_permission_rationale);
        findViewById(R.id.txtCancel).setOnClickListener(v -> dismiss());
        // Dismiss comes first, so the dialog is gone whether or not the settings page opens.
        findViewById(R.id.tvGoSetting).setOnClickListener(v -> {
            dismiss();
            if (toSettings) {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName())));
            }
        });
    }
}
