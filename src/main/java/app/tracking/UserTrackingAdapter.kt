/*
 * Shows tracked users as RecyclerView rows, each with a name, a position-based photo and a ripple
 * that runs only on the row whose id equals selectedUserId. Binding that row stores its position
 * and calls onClickItemAdp unless ignoreSelection was cleared. Each bound row also listens to its
 * user's share node.
 */
package app.tracking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.garravel.gpstracker.phone.R
import com.skyfishjy.library.RippleBackground
import common.Constants
import io.woong.shapedimageview.OvalImageView
import tracking.entity.UserTracking

class UserTrackingAdapter(
    var context: Context,
    var onClickItemAdp: (position: Int, userTracking: UserTracking) -> Unit,
    var onClickCloseTracking: () -> Unit
) : RecyclerView.Adapter<UserTrackingAdapter.UserViewHolder>() {
    var items: List<UserTracking> = ArrayList()
    var selectedUserId: String = ""
    var selectedPosition: Int = -1
    /**
     * While true, binding the selected row calls onClickItemAdp; when false, one such bind skips
     * the callback and sets it back to true.
     */
    var ignoreSelection = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_user_tracking_realtime, parent, false)
        return UserViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = items[position]
        holder.nameView.text = user.name

        // Photos repeat every nine rows, so position 10 uses index 1 like position 1;
        // imageResources needs at least nine entries.
        holder.photoView.setImageResource(
            Constants.imageResources[position % 9]
        )

        holder.itemView.setOnClickListener(UserSelectClickListener(this, user, position))

        //if user tracking now show online state
        if (selectedUserId == user.id) {
            val rippleBackground = holder.rippleView
            // findViewById may return null if the layout has no ripple view, so the animation is
            // only started when it exists.
            if (rippleBackground != null) {
                rippleBackground.startRippleAnimation()
            }

            this.selectedPosition = position
            if (ignoreSelection) {
                onClickItemAdp(position, user)
            } else {
                ignoreSelection = true
            }

        } else {

            // Recycled holders may still be animating from a selected row, so every other row
            // stops the ripple.
            val rippleBackground = holder.rippleView
            if (rippleBackground != null) {
                rippleBackground.stopRippleAnimation()
            }

        }

        // Watches users/<id>/share for this row. Each bind replaces the holder's listener, so
        // rebinding adds no second one.
        holder.shareListener?.let { holder.shareRef?.removeEventListener(it) }
        holder.shareRef = FirebaseDatabase.getInstance().reference.child("users").child(user.id).child("share")
        // Storing the returned listener lets the next bind of this holder remove it before a new
        // one is attached.
        holder.shareListener = holder.shareRef!!.addValueEventListener(ShareStoppedListener(this, position, user))

    }

    class UserViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var photoView: OvalImageView = v.findViewById(R.id.imgPhoto)!!
        var rippleView: RippleBackground? = v.findViewById(R.id.ripple)
        var nameView: TextView = v.findViewById(R.id.txtName)!!
        var shareRef: DatabaseReference? = null
        var shareListener: ValueEventListener? = null

    }

}
