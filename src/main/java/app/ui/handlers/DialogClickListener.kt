/*
 * Click listener built for either the history screen or the tracked-email list. Kind 0 shows a
 * custom toast through the shared ToastHolder and deletes one tracked user inside a Room
 * transaction. It then reloads the list into the activity and its adapter and dismisses the
 * confirm dialog. Kind 1 inflates the rename layout and checks that each child view exists. It
 * shows the layout as a non-cancelable dialog at 80% of the screen width, filled with the current
 * nickname, and hands the dialog to the cancel and save listeners.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.tracking.RenameUserClickListener
import app.tracking.TrackEmailAdapter
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.HistoryActivity
import com.garravel.gpstracker.phone.database.UserDatabase
import layoutbinding.InputBinding
import tracking.entity.UserTracked
import tracking.entity.UserTracking
import toast.ToastHolder
import toast.ToastTouchListener
import tracking.db.UserTrackedDaoImpl
import utils.ActivityUtils

/**
 * Dispatched OnClickListener:
 *  - 0 => HistoryActivity delete dialog: deletes the tracked user, shows a toast and refreshes the list
 *  - 1 => TrackEmailAdapter rename action: shows the rename dialog
 */
class DialogClickListener : View.OnClickListener {
    private val kind: Int
    private val host: Any
    private val target: Any
    private val extra: Any

    constructor(host: HistoryActivity, target: UserTracked, extra: AlertDialog) {
        this.kind = 0; this.host = host; this.target = target; this.extra = extra
    }
    constructor(host: TrackEmailAdapter, target: UserTracking, extra: TrackEmailAdapter.TrackEmailViewHolder) {
        this.kind = 1; this.host = host; this.target = target; this.extra = extra
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = host as HistoryActivity
                val trackedUser = target as UserTracked
                val alertDialog = extra as AlertDialog
                ActivityUtils.logEvent(activity, "recover_delete_click")
                val toastText = activity.getString(R.string.Successfully_Deleted)
                // A toast still showing from an earlier action is cancelled first, so ToastHolder
                // holds only one custom toast at a time.
                if (ToastHolder.toast != null) {
                    ToastHolder.toast!!.cancel()
                }
                val customToastView: View =
                    LayoutInflater.from(activity).inflate(R.layout.custom_toast, null)
                ToastHolder.toast = Toast(activity.applicationContext)
                ToastHolder.toast!!.setGravity(Gravity.BOTTOM, 0, 20)
                ToastHolder.toast!!.setDuration(Toast.LENGTH_SHORT)
                ToastHolder.toast!!.view = customToastView
                (customToastView.findViewById<View>(R.id.text) as TextView).text = toastText
                ToastHolder.toast!!.show()
                customToastView.setOnTouchListener(ToastTouchListener.instance)
                // If the DAO is null the delete is skipped but the reload below still runs; a null
                // database instead reaches the !! below and throws.
                val database = UserDatabase.getInstance(activity)
                if (database != null) {
                    val userTrackedDAO = database.userDao()
                    if (userTrackedDAO != null) {
                        val deletedUsers = arrayOf(trackedUser)
                        // The cast requires the DAO's concrete class to be UserTrackedDaoImpl,
                        // which exposes the database and deletion adapter used here.
                        val daoImpl = userTrackedDAO as UserTrackedDaoImpl
                        daoImpl.database.assertNotSuspendingTransaction()
                        daoImpl.database.beginTransaction()
                        // endTransaction in finally commits only if setTransactionSuccessful was
                        // reached, so a delete that throws is rolled back.
                        try {
                            daoImpl.deletionAdapter.handleMultiple(deletedUsers)
                            daoImpl.database.setTransactionSuccessful()
                        } finally {
                            daoImpl.database.endTransaction()
                        }
                    }
                }
                val trackedUserDAO = UserDatabase.getInstance(activity)!!.userDao()
                // The list is read again from the DAO rather than edited in place; the adapter
                // gets the new list before notifyDataSetChanged redraws every row.
                activity.trackedUsers = trackedUserDAO.findByEmailUser("")
                val userTrackedAdapter = activity.adapter
                if (userTrackedAdapter != null) {
                    userTrackedAdapter.userTrackedList = activity.trackedUsers
                    userTrackedAdapter.notifyDataSetChanged()
                }
                // The dialog closes only after the delete and refresh; an exception above leaves
                // it open.
                alertDialog.dismiss()
            }
            else -> {
                val adapter = host as TrackEmailAdapter
                val userTracking = target as UserTracking
                val holder = extra as TrackEmailAdapter.TrackEmailViewHolder
                val inputView = adapter.activity.layoutInflater.inflate(R.layout.layout_edit_name, null, false)
                // The thrown message ends with the resource name that getResourceName returns for
                // the missing ID.
                fun missingView(id: Int) =
                    NullPointerException("Missing required view with ID: ".plus(inputView.resources.getResourceName(id)))
                // Each lookup throws before any dialog is shown if the rename layout lacks that
                // view.
                val editText = ActivityUtils.findChildViewById(inputView, R.id.edtEdit) as EditText?
                    ?: throw missingView(R.id.edtEdit)
                val tv_DescTitle = ActivityUtils.findChildViewById(inputView, R.id.tv_DescTitle) as TextView?
                    ?: throw missingView(R.id.tv_DescTitle)
                val tv_Title = ActivityUtils.findChildViewById(inputView, R.id.tv_Title) as TextView?
                    ?: throw missingView(R.id.tv_Title)
                val txtCancel = ActivityUtils.findChildViewById(inputView, R.id.txtCancel) as TextView?
                    ?: throw missingView(R.id.txtCancel)
                val txtSave = ActivityUtils.findChildViewById(inputView, R.id.txtSave) as TextView?
                    ?: throw missingView(R.id.txtSave)
                // The cast requires the layout's root to be a ConstraintLayout.
                val binding = InputBinding(inputView as ConstraintLayout, editText, tv_DescTitle, tv_Title, txtCancel, txtSave)
                val alertDialog = AlertDialog.Builder(adapter.activity).setView(binding.getRoot()).show()
                if (alertDialog.window != null) {
                    // The transparent background replaces the default dialog frame, so only the
                    // layout's own drawing shows.
                    alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                }
                // Width is 80% of the screen: 1080 px gives 864.
                val percentageWidth = 0.8
                val displayMetrics = adapter.activity.resources.displayMetrics
                val dialogWindowWidth = (displayMetrics.widthPixels * percentageWidth).toInt()
                // These views are fetched from the shown dialog, and !! throws if one is not found
                // there.
                val dialogTitle: TextView = alertDialog.findViewById(R.id.tv_Title)!!
                val dialogDescTitle: TextView = alertDialog.findViewById(R.id.tv_DescTitle)!!
                val cancelButton: TextView = alertDialog.findViewById(R.id.txtCancel)!!
                alertDialog.window!!.setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Back presses and outside taps do not close the dialog; only code such as the
                // listeners wired below, which receive the dialog, can close it.
                alertDialog.setCancelable(false)
                // The field starts with the user's current nickname.
                editText.setText(userTracking.nickname)
                dialogTitle.text = adapter.activity.getString(R.string.tv_Rename)
                dialogDescTitle.text = adapter.activity.getString(R.string.Enter_a_new_nickname)
                cancelButton.setOnClickListener(com.welvora.ads.billing.ClickDispatcher(alertDialog))
                txtSave.setOnClickListener(RenameUserClickListener(binding, adapter, userTracking, holder, alertDialog))
            }
        }
    }
}
