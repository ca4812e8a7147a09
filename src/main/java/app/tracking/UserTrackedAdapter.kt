/*
 * Lists history entries (UserTracked) in rows with a nickname, a delete icon and a recovery
 * button. Real entries get listeners that act on that entry. When the list is empty, a single
 * sample row labelled "GPS" is shown instead, and its buttons only show a toast.
 */
package app.tracking

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvora.ads.billing.ClickDispatcher
import com.garravel.gpstracker.phone.R
import listeners.UserTrackedDeleteListener
import tracking.entity.UserTracked

class UserTrackedAdapter(
    var activity: Activity,
    var userTrackedList: List<UserTracked>,
    var onClickDelete: (UserTracked) -> Unit
) : RecyclerView.Adapter<UserTrackedAdapter.UserTrackedViewHolder>() {

    // An empty list still shows one sample row
    override fun getItemCount(): Int {
        return if (userTrackedList.isEmpty()) 1 else userTrackedList.size
    }

    /**
     * userTrackedList can be replaced from outside, as the History activity does before it calls
     * notifyDataSetChanged, so each bind reads the current list.
     */
    override fun onBindViewHolder(holder: UserTrackedViewHolder, position: Int) {

        // With an empty list, the one row has position 0 and no entry behind it, so it gets the
        // sample content.
        if (userTrackedList.isNotEmpty()) {

            val item = userTrackedList[position]

            holder.nicknameText.text = item.nickname

            holder.deleteButton.setOnClickListener(UserTrackedDeleteListener(this, item))
            holder.recoveryText.setOnClickListener(ClickDispatcher(item))

        } else {

            holder.nicknameText.text = "GPS"

            // These listeners replace any entry listeners that a recycled holder still carries.
            holder.recoveryText.setOnClickListener(ToastClickListener(this, 0))
            holder.deleteButton.setOnClickListener(ToastClickListener(this, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTrackedViewHolder {
        val itemView = LayoutInflater.from(activity)
            .inflate(R.layout.usertrackedshow, parent, false)
        return UserTrackedViewHolder(itemView)
    }

    class UserTrackedViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val nicknameText: TextView
        val deleteButton: ImageView
        val recoveryText: TextView

        /**
         * The !! on each lookup fails at row creation if usertrackedshow lacks one of these ids.
         */
        init {
            nicknameText = itemView.findViewById(R.id.nicknameshow)!!
            deleteButton = itemView.findViewById(R.id.deleteuser)!!
            recoveryText = itemView.findViewById(R.id.tvRecovery)!!
        }
    }
}
