/*
 * Binds the tracked users in userList into rows with a nickname, a tracking switch, a delete icon
 * and a share status icon. Each bind wires the row to its user: the switch writes the tracking
 * flag and the nickname opens a dialog. The delete icon starts the delete confirmation, and a live
 * Firebase listener on the user's share value updates the row's controls. The holder keeps that
 * reference and listener so the next bind can detach them.
 */
package app.tracking

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.DialogClickListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.garravel.gpstracker.phone.R
import tracking.entity.UserTracking

class TrackEmailAdapter(
    var activity: Activity
) : RecyclerView.Adapter<TrackEmailAdapter.TrackEmailViewHolder>() {

    /**
     * The list starts as an empty ArrayList, and the delete flow casts it to ArrayList to remove
     * entries from it.
     */
    var userList: List<UserTracking> = ArrayList()

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(
        holder: TrackEmailViewHolder,
        position: Int
    ) {

        val user = userList[position]

        holder.nicknameText.text = user.nickname
        // The previous bind's listener is detached before the checked state is restored, so no
        // listener fires for it.
        holder.trackSwitch.setOnCheckedChangeListener(null)
        holder.trackSwitch.isChecked = user.tracking

        holder.trackSwitch.setOnCheckedChangeListener(
            TrackingSwitchListener(user, this, user.uid)
        )

        holder.nicknameText.setOnClickListener(
            DialogClickListener(this, user, holder)
        )

        // This bind-time position is not the one used for removal. The confirmation listener is
        // built with the holder's position at the moment of the tap.
        holder.deleteButton.setOnClickListener(
            DeleteUserClickListener(holder, this, user, position)
        )

        // Watches users/<uid>/share in Firebase. Each bind replaces the holder's listener, so a
        // recycled holder no longer follows the user it showed before.
        holder.shareListener?.let { holder.shareRef?.removeEventListener(it) }
        val shareRef = FirebaseDatabase.getInstance()
            .reference
            .child("users")
            .child(user.uid)
            .child("share")

        holder.shareRef = shareRef
        // addValueEventListener returns the listener it registered, which is kept so the next bind
        // can remove it.
        holder.shareListener = shareRef.addValueEventListener(
            ShareStatusListener(holder, this, user)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrackEmailViewHolder {

        val itemView = LayoutInflater.from(activity)
            .inflate(R.layout.trackemailshow, parent, false)

        return TrackEmailViewHolder(itemView)
    }

    class TrackEmailViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var nicknameText: TextView = itemView.findViewById(R.id.nicknameshow)!!
        var deleteButton: ImageView = itemView.findViewById(R.id.deleteuser)!!
        var activeIcon: ImageView = itemView.findViewById(R.id.ivActive)!!
        var trackSwitch: SwitchCompat = itemView.findViewById(R.id.locateonoff)!!
        var trackingLayout: LinearLayout = itemView.findViewById(R.id.llTracking)!!
        /**
         * Both stay null until the first bind and are then replaced together on each bind.
         */
        var shareRef: DatabaseReference? = null
        var shareListener: ValueEventListener? = null
    }
}
