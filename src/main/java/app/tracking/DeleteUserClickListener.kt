/*
 * Handles the delete icon of a tracking-list row in two steps that share one class. A tap on the
 * row's icon (mode 0) opens a confirmation dialog, but only while the row's tracking switch is
 * off. The dialog's delete button gets a second instance (mode 1). That instance removes the user
 * from the local tracking table and stores it as a UserTracked history entry. It then shows a
 * success toast, logs an event and drops the row from the adapter's list.
 */
package app.tracking

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.tracking.TrackEmailAdapter.TrackEmailViewHolder
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.database.UserDatabase
import com.welvora.ads.billing.ClickDispatcher
import tracking.entity.UserTracked
import tracking.entity.UserTracking
import utils.ActivityUtils

class DeleteUserClickListener : View.OnClickListener {

    /**
     * 0 when built from a row holder and 1 when built from the confirmation dialog; onClick treats
     * any value other than 0 as the dialog case.
     */
    val mode: Int
    /**
     * Holds the holder or the dialog that matches mode. Each constructor sets both together, so
     * the casts in onClick line up with what was stored.
     */
    val target: Any
    val adapter: TrackEmailAdapter
    val user: UserTracking
    val position: Int

    constructor(
        holder: TrackEmailViewHolder,
        adapter: TrackEmailAdapter,
        user: UserTracking,
        position: Int
    ) {
        this.mode = 0
        this.target = holder
        this.adapter = adapter
        this.user = user
        this.position = position
    }

    constructor(
        dialog: AlertDialog,
        adapter: TrackEmailAdapter,
        user: UserTracking,
        position: Int
    ) {
        this.mode = 1
        this.target = dialog
        this.adapter = adapter
        this.user = user
        this.position = position
    }

    override fun onClick(v: View) {
        when (mode) {

            0 -> {
                val holder = target as TrackEmailViewHolder

                // A user whose switch is on cannot be deleted. Instead, a toast appends the user's
                // nickname to the message.
                if (!holder.trackSwitch.isChecked) {

                    val dialog = AlertDialog.Builder(adapter.activity)
                        .setView(
                            adapter.activity.layoutInflater
                                .inflate(R.layout.dialog_confirm_delete, null)
                        )
                        .show()

                    // The transparent window background leaves only the inflated layout's own
                    // background visible.
                    dialog.window?.setBackgroundDrawableResource(
                        android.R.color.transparent
                    )

                    // The dialog takes 80% of the screen width, so a screen 1080 px wide gives
                    // 864. The size is set after show(), once the dialog's window exists.
                    val width =
                        (adapter.activity.resources.displayMetrics.widthPixels * 0.8).toInt()

                    dialog.window!!.setLayout(
                        width,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // These views are looked up on the dialog after show(), when the inflated
                    // layout is in place.
                    val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
                    val txtDelete = dialog.findViewById<TextView>(R.id.txtDelete)

                    // Back presses and outside taps do not close the dialog, so only its two
                    // buttons act.
                    dialog.setCancelable(false)

                    txtCancel!!.setOnClickListener(ClickDispatcher(dialog))

                    // The confirm button gets a mode-1 listener carrying the same user and the
                    // row's current position.
                    txtDelete!!.setOnClickListener(
                        DeleteUserClickListener(
                            dialog,
                            adapter,
                            user,
                            holder.bindingAdapterPosition
                        )
                    )

                } else {

                    Toast.makeText(
                        adapter.activity,
                        adapter.activity.getString(R.string.Please_OFF_the_Track_this_user) +
                                user.nickname,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {

                val dialog = target as AlertDialog
                // The dialog is closed before the database work and the list update.
                dialog.dismiss()

                // Tracking tablosundan sil
                UserDatabase.getInstance(adapter.activity)
                    ?.locationDao()
                    ?.delete(user)

                // Store the user again as a UserTracked entry
                val historyEntry = UserTracked(
                    user.uid,
                    "", "", "", user.email, "", user.nickname, ""
                )

                // The history entry keeps only the uid, email and nickname, and its other text
                // fields are blank. getInstance is asserted non-null here, unlike the optional
                // calls around it.
                UserDatabase.getInstance(adapter.activity)!!
                    .userDao()
                    .insert(historyEntry)

                UserDatabase.getInstance(adapter.activity)
                    ?.locationDao()
                    ?.delete(user)

                Toast.makeText(
                    adapter.activity,
                    adapter.activity.getString(R.string.Successfully_Deleted),
                    Toast.LENGTH_SHORT
                ).show()

                // The event is logged after the toast and before the row leaves the list.
                ActivityUtils.logEvent(adapter.activity, "account_user_delete_click")

                (adapter.userList as ArrayList<UserTracking>).remove(user)
                // userList must be an ArrayList for the removal above. Position is the row's
                // position when its delete icon was tapped.
                adapter.notifyItemRemoved(position)
            }
        }
    }
}
