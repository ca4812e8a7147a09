/*
 * Follows a user's share value in Firebase and sets the matching row's tracking controls. The
 * listener stays attached, so each change of the value runs onDataChange again. The exact string
 * "ON" enables the switch and shows the allow icon. Any other value, including a missing node,
 * disables and unchecks the switch, stores tracking as off and shows the not-allowed icon.
 */
package app.tracking

import app.tracking.TrackEmailAdapter.TrackEmailViewHolder
import com.welvora.ads.billing.ClickDispatcher
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.database.UserDatabase
import tracking.entity.UserTracking
import utils.ActivityUtils

class ShareStatusListener(
    val holder: TrackEmailViewHolder,
    val adapter: TrackEmailAdapter,
    val user: UserTracking
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {

        // A missing value becomes the text "null" and so takes the off branch.
        val status = snapshot.value.toString()

        if (status == "ON") {

            holder.activeIcon
                .setImageResource(R.drawable.ic_allow_tracking)

            holder.trackSwitch.isEnabled = true
            holder.trackSwitch.isClickable = true

            // While sharing is on, taps on the tracking area do nothing.
            holder.trackingLayout
                .setOnClickListener(NoOpClickListener.INSTANCE)

            ActivityUtils.logEventWithParam(
                adapter.activity,
                "account_user_allow_click",
                "value",
                "on"
            )

        } else {

            holder.trackSwitch.isEnabled = false
            // If the switch was on, unchecking it also runs the row's TrackingSwitchListener,
            // which sets user.tracking to false.
            holder.trackSwitch.isChecked = false
            holder.trackSwitch.isClickable = false

            UserDatabase.getInstance(adapter.activity)
                ?.locationDao()
                ?.updateTracking(user.uid, false)

            holder.trackingLayout
                .setOnClickListener(ClickDispatcher(adapter))

            ActivityUtils.logEventWithParam(
                adapter.activity,
                "account_user_allow_click",
                "value",
                "off"
            )

            holder.activeIcon
                .setImageResource(R.drawable.ic_not_allow_tracking)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        TODO("Not yet implemented")
    }
}
