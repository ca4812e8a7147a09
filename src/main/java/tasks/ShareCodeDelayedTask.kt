/*
 * One Runnable type for three delayed actions. Each public constructor fixes both the kind and the
 * target, and run casts the target back according to the kind.
 */
package tasks

import android.view.View
import com.garravel.gpstracker.phone.activtity.HomeActivity
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity

/**
 * Delayed step, chosen by the constructor: ends Home's exit window, or enables the share switch
 * or a clicked view again.
 */
class ShareCodeDelayedTask private constructor(private val kind: Int, private val target: Any) : Runnable {
    constructor(activity: HomeActivity) : this(0, activity)
    constructor(activity: ShareCodeActivity) : this(1, activity)
    constructor(view: View) : this(2, view)

    override fun run() {
        // Only the three constructors set the kind and the target, so each cast matches the type
        // it was built with: 0 clears Home's exitPending, 1 re-enables the share switch, and any
        // other kind re-enables the view.
        when (kind) {
            0 -> (target as HomeActivity).exitPending = false
            1 -> (target as ShareCodeActivity).binding.secondSwitch.isEnabled = true
            else -> (target as View).isEnabled = true
        }
    }
}
