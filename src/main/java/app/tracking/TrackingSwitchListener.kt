/*
 * Stores a row's switch state in both the in-memory user and the tracking table. A later bind of
 * the row therefore restores the same checked state.
 */
package app.tracking

import android.widget.CompoundButton
import com.garravel.gpstracker.phone.database.UserDatabase
import tracking.entity.UserTracking

class TrackingSwitchListener(
    val user: UserTracking,
    val adapter: TrackEmailAdapter,
    val uid: String
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {

        user.tracking = isChecked

        UserDatabase.getInstance(adapter.activity)
            ?.locationDao()
            ?.updateTracking(uid, isChecked)
    }
}
