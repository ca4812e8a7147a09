package app.tracking

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import tracking.entity.UserTracking

class ShareStatusListener2(val adapter: UserTrackingAdapter, val position: Int, val user: UserTracking) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Only the exact value "OFF" removes the row. Any other value does nothing.
        if (snapshot.value == "OFF") {
            adapter.notifyItemRemoved(position)
            (adapter.items as ArrayList<UserTracking>).remove(user)

            if (user.id == adapter.selectedUserId) {
                adapter.selectedUserId = ""
                adapter.selectedPosition = -1
            }
        }
    }
}
