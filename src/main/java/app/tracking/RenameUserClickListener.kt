/*
 * Saves a new name for a tracking-list row from the rename dialog's input. The text is trimmed and
 * checked first. A rejected value shows a custom bottom toast and leaves the dialog open. An
 * accepted value is written to the tracking table and shown on the row, and then the dialog
 * closes.
 */
package app.tracking

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.tracking.TrackEmailAdapter.TrackEmailViewHolder
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.database.UserDatabase
import layoutbinding.InputBinding
import tracking.entity.UserTracking
import toast.ToastHolder
import toast.ToastTouchListener

class RenameUserClickListener(
    val bindingDialog: InputBinding,
    val adapter: TrackEmailAdapter,
    val user: UserTracking,
    val holder: TrackEmailViewHolder,
    val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Spaces are trimmed before the checks, so "  Bob  " is stored as "Bob" with length 3.
        val newName = bindingDialog.input.text.toString().trim()

        // A name of 31 or more characters is rejected with the length message.
        if (newName.length < 0 || newName.length > 30) {
            val message = adapter.activity.getString(R.string.Name_must_be_greater)
            // ToastHolder keeps one toast at a time, so any toast still showing is cancelled
            // before the new one is built.
            if (ToastHolder.toast != null) {
                ToastHolder.toast!!.cancel()
            }
            val layout = LayoutInflater.from(adapter.activity).inflate(R.layout.custom_toast, null)
            ToastHolder.toast = Toast(adapter.activity.applicationContext)
            // The toast sits at the bottom, 20 px up, and its message goes into the custom
            // layout's text view.
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, 20)
            ToastHolder.toast!!.duration = Toast.LENGTH_SHORT
            ToastHolder.toast!!.view = layout
            (layout.findViewById<View>(R.id.text) as TextView).text = message
            ToastHolder.toast!!.show()
            layout.setOnTouchListener(ToastTouchListener.instance)
            return
        }

        // An input of only spaces trims to empty and gets the fill-the-fields message.
        if (newName.isEmpty()) {
            val message = adapter.activity.getString(R.string.Please_Fill_the_fields)
            if (ToastHolder.toast != null) {
                ToastHolder.toast!!.cancel()
            }
            val layout = LayoutInflater.from(adapter.activity).inflate(R.layout.custom_toast, null)
            ToastHolder.toast = Toast(adapter.activity.applicationContext)
            ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, 20)
            ToastHolder.toast!!.duration = Toast.LENGTH_SHORT
            ToastHolder.toast!!.view = layout
            (layout.findViewById<View>(R.id.text) as TextView).text = message
            ToastHolder.toast!!.show()
            layout.setOnTouchListener(ToastTouchListener.instance)
            return
        }

        UserDatabase.getInstance(adapter.activity)!!
            .locationDao()
            .updateName(user.uid, newName)

        // The row text and the row's user are set directly, so no rebind is needed to show the
        // new name, and a later delete keeps it.
        user.name = newName
        holder.nicknameText.text = newName
        // The dialog closes only after a name passes both checks.
        dialog.dismiss()
    }
}
