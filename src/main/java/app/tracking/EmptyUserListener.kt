package app.tracking

import android.view.View
import com.garravel.gpstracker.phone.activtity.HistoryActivity
import com.garravel.gpstracker.phone.database.UserDatabase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import tracking.entity.UserTracked
import tracking.entity.UserTracking

/**
 * Answer to a History row's "recover": when the user still exists, the row goes back to the
 * tracking list (the reverse of its delete) and leaves the History list.
 */
class EmptyUserListener(val user: UserTracked, val view: View) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.child("uid").getValue() != null) {
            val activity = view.context as HistoryActivity
            val database = UserDatabase.getInstance(activity)!!
            database.locationDao().insert(UserTracking(user.uid, user.nickname, user.key, false))
            database.userDao().delete(user)
            activity.trackedUsers = database.userDao().findByEmailUser("")
            activity.adapter!!.userTrackedList = activity.trackedUsers
            activity.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // No action required
    }
}
