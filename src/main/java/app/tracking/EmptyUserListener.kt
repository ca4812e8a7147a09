package app.tracking

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Value listener that ignores both data and cancellation, for calls that need a listener but no
 * result.
 */
class EmptyUserListener : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // No action required
    }

    override fun onCancelled(error: DatabaseError) {
        // No action required
    }
}
