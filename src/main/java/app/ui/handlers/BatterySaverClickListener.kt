/*
 * Click listener for the battery saver guide: kind 0 calls the activity's onOpenBatterySettings
 * and then opens the system screen that lists battery optimization exceptions, while any other
 * kind goes back.
 */
package app.ui.handlers

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.garravel.gpstracker.phone.activtity.GuideBatterySaverModeActivity

class BatterySaverClickListener : View.OnClickListener {
    private val kind: Int
    private val activity: GuideBatterySaverModeActivity

    constructor(activity: GuideBatterySaverModeActivity, kind: Int) {
        this.activity = activity
        this.kind = kind
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The activity hook runs first, then the settings screen is started from the same
                // activity.
                activity.onOpenBatterySettings()
                val intent =
                    Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                activity.startActivity(intent)
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
