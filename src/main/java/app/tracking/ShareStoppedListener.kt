/*
 * Watches one followed user's value in the database and takes that user's row out of the adapter
 * once the value reads "OFF", also clearing the adapter's selection when that user was the
 * selected one.
 */
package app.tracking

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import tracking.entity.UserTracking

class ShareStoppedListener(val adapter: UserTrackingAdapter, val position: Int, val user: UserTracking) : ValueEventListener {
    /**
     * Cancellation is ignored, so the row stays in the list.
     */
    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Only the exact value "OFF" removes the row, at the user's current index, since earlier
        // removals shift the rows. Any other value, or a user already removed, does nothing.
        val index = adapter.items.indexOf(user)
        if (snapshot.value == "OFF" && index >= 0) {
            adapter.notifyItemRemoved(index)
            (adapter.items as ArrayList<UserTracking>).remove(user)

            // Clearing both the selected id and the position keeps the selection from naming a
            // user, or an index, that is no longer in the shrunken list.
            if (user.id == adapter.selectedUserId) {
                adapter.selectedUserId = ""
                adapter.selectedPosition = -1
            }
        }
    }
}
