/*
 * Detaches the map screen's user listener from its database reference before another screen opens.
 */
package navigation

import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity

object NavigationHelper {
    /** Before the map opens another screen it stops following the tracked user. */
    @JvmStatic
    fun beforeNavigate(activity: RealtimeTrackingActivity) {
        // Nothing happens when either the listener or the reference is null.
        activity.userListener?.let { activity.userRef?.removeEventListener(it) }
    }
}
