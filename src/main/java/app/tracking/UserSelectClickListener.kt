package app.tracking

import android.view.View
import tracking.entity.UserTracking

/**
 * Moves the selection to this user. selectedPosition changes only after both notifies, so the
 * previously selected row is redrawn too.
 */
class UserSelectClickListener(
    val adapter: UserTrackingAdapter,
    val user: UserTracking,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        adapter.apply {
            selectedUserId = user.uid
            ignoreSelection = true

            notifyItemChanged(selectedPosition)
            notifyItemChanged(position)

            selectedPosition = position
        }
    }
}
