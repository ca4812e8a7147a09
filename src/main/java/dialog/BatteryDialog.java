/*
 * Builds its layout and wires both buttons in the constructor, so showing it needs no further
 * setup; both handlers capture the activity that created it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garravel.gpstracker.phone.R;

/**
 * Reminds that battery optimisation stops the location updates: opens the exemption request, or
 * stores "ShowNotiBattery" false so the map screen stops asking.
 */
public class BatteryDialog extends Dialog {
    public BatteryDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_battery);
        findViewById(R.id.tvGoSetting).setOnClickListener(v -> {
            // Dismissed before the settings request starts, so the dialog is not still showing
            // when the user comes back.
            dismiss();
            // The "package:" URI names this app's package, so the system asks about exemption for
            // this app only.
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.getPackageName())));
        });
        findViewById(R.id.tvDontShow).setOnClickListener(v -> {
            // Writing the flag stops nothing by itself; whoever shows this dialog has to check
            // "ShowNotiBattery" first.
            activity.getSharedPreferences("ShowNotiBattery", Context.MODE_PRIVATE).edit()
                    .putBoolean("ShowNotiBattery", false).apply();
            dismiss();
        });
    }
}
