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

            // The row's current index: removals since this bind may have shifted it.
            val index = items.indexOf(user)
            notifyItemChanged(selectedPosition)
            notifyItemChanged(index)

            selectedPosition = index
        }
    }
}
