/*
 * Each click, whatever kind it was built with, calls onBackPressed on the guide activity it holds.
 */
package app.ui.handlers

import android.view.View
import com.garravel.gpstracker.phone.activtity.GuideTrackThisDeviceActivity

class BackClickListener : View.OnClickListener {
    private val kind: Int
    private val activity: GuideTrackThisDeviceActivity

    /**
     * Kind is fixed at construction and only read in onClick.
     */
    constructor(activity: GuideTrackThisDeviceActivity, kind: Int) {
        this.activity = activity
        this.kind = kind
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
