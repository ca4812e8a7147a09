/*
 * Checks the pin and nickname typed into AddTrackActivity and, when value is 0, starts a remote
 * account lookup for them; any other value goes back. Both fields are trimmed, must be non-empty,
 * the pin needs at least four characters, and neither may already appear in a locally stored
 * UserTracking row. The local checks run raw Room queries on the activity's UserDatabase and read
 * the first matching row only. A pin equal to Constants.pin is refused, and input that passes
 * becomes a single-value Firebase Realtime Database read under users, answered by
 * AccountCheckListener. Each refusal replaces the shared ToastHolder toast with a custom one.
 */
package app.ui.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.AddTrackActivity.AccountCheckListener
import com.garravel.gpstracker.phone.activtity.AddTrackActivity
import com.garravel.gpstracker.phone.database.UserDatabase
import common.Constants
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.google.firebase.database.FirebaseDatabase
import tracking.entity.UserTracking
import toast.ToastHolder
import toast.ToastTouchListener
import tracking.db.UserTrackingDaoImpl
import utils.ActivityUtils

class AddTrackClickListener(
    val activity: AddTrackActivity,
    val value: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (value) {
            0 -> {
                ActivityUtils.logEvent(activity, "tracking_user_view")
                // The progress dialog shows before validation. Every rejecting path dismisses it;
                // the remote lookup's listener dismisses it when the answer comes.
                activity.progressDialog.show()
                // secondField holds the nickname and firstField the pin. Because both are trimmed,
                // input made only of spaces counts as empty.
                val nickname =
                    activity.binding.secondField.text.toString().trim()
                val pin =
                    activity.binding.firstField.text.toString().trim()
                if (nickname != "" && pin != "") {
                    // Length is counted after trimming, so " 12 " is judged as "12", which has 2
                    // characters, and is refused.
                    if (pin.length < 4) {
                        val message =
                            activity.getString(R.string.please_fill_up_to_4_character)
                        // Cancelling the previous shared toast keeps the new message from queuing
                        // behind it. The holder then owns the new toast, so the next message can
                        // cancel it in turn.
                        ToastHolder.toast?.cancel()
                        val toastView =
                            LayoutInflater.from(activity)
                                .inflate(R.layout.custom_toast, null)
                        ToastHolder.toast = Toast(activity.applicationContext)
                            .apply {
                                // Centres the toast horizontally at the bottom of the screen,
                                // raised 20 pixels.
                                setGravity(
                                    Gravity.BOTTOM,
                                    0,
                                    20
                                )
                            }
                        ToastHolder.toast!!.setDuration(Toast.LENGTH_SHORT)
                        // The toast shows the inflated custom layout, and the message goes into
                        // its text view next.
                        ToastHolder.toast!!.setView(toastView)
                        (toastView.findViewById<View>(R.id.text) as TextView).text =
                            message
                        ToastHolder.toast!!.show()
                        toastView.setOnTouchListener(
                            ToastTouchListener.instance
                        )
                        activity.progressDialog.dismiss()
                    } else {
                        // Look for a tracked user that already uses this pin
                        val pinDao = UserDatabase.getInstance(activity)?.locationDao()
                        // A null UserDatabase or DAO counts as no match, so the checks go on as if
                        // the pin were new.
                        val samePin: UserTracking? = if (pinDao != null) {
                            // The cast throws ClassCastException if locationDao returns any other
                            // implementation.
                            val daoImpl = pinDao as UserTrackingDaoImpl
                            // acquire hands out a pooled query with one bind slot, and the pin
                            // fills slot 1.
                            val query = RoomSQLiteQuery.acquire("SELECT * FROM UserTracking Where pin=?", 1)
                            query.bindString(1, pin)
                            // Room throws here if a suspending transaction is active on this
                            // thread.
                            daoImpl.database.assertNotSuspendingTransaction()
                            // Runs synchronously with no cancellation signal, and false asks Room
                            // not to copy the cursor.
                            val cursor = DBUtil.query(daoImpl.database, query, false, null)
                            try {
                                // Each column lookup throws IllegalArgumentException if the table
                                // lacks that column.
                                val uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid")
                                val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                                val pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin")
                                val trackingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTracking")
                                // Only the first row is read, so several rows with this pin refuse
                                // the input the same way one would, and an empty cursor gives
                                // null.
                                if (cursor.moveToFirst()) {
                                    // isTracking is stored as an integer, and any nonzero value
                                    // maps to true.
                                    UserTracking(
                                        cursor.getString(uidIndex),
                                        cursor.getString(nameIndex),
                                        cursor.getString(pinIndex),
                                        cursor.getInt(trackingIndex) != 0
                                    )
                                } else {
                                    null
                                }
                            } finally {
                                // The cursor is closed and the query returned to Room's pool even
                                // when a column lookup throws, so neither leaks.
                                cursor.close()
                                query.release()
                            }
                        } else {
                            null
                        }
                        // Only a pin not yet stored moves on to the nickname check. A stored pin
                        // falls through to the already-added toast.
                        if (samePin == null) {
                            // Look for a tracked user that already uses this nickname
                            val nameDao = UserDatabase.getInstance(activity)?.locationDao()
                            // Repeats the pin lookup on the name column, and again a null database
                            // or DAO counts as no match.
                            val sameName: UserTracking? = if (nameDao != null) {
                                val daoImpl = nameDao as UserTrackingDaoImpl
                                val query = RoomSQLiteQuery.acquire("SELECT * FROM UserTracking Where name=?", 1)
                                if (nickname == null) {
                                    query.bindNull(1)
                                } else {
                                    query.bindString(1, nickname)
                                }
                                daoImpl.database.assertNotSuspendingTransaction()
                                val cursor = DBUtil.query(daoImpl.database, query, false, null)
                                try {
                                    val uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid")
                                    val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                                    val pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin")
                                    val trackingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTracking")
                                    if (cursor.moveToFirst()) {
                                        UserTracking(
                                            cursor.getString(uidIndex),
                                            cursor.getString(nameIndex),
                                            cursor.getString(pinIndex),
                                            cursor.getInt(trackingIndex) != 0
                                        )
                                    } else {
                                        null
                                    }
                                } finally {
                                    cursor.close()
                                    query.release()
                                }
                            } else {
                                null
                            }
                            // Reached only when no stored row shares either the pin or the
                            // nickname.
                            if (sameName == null) {
                                // With the admin pin the wrong-registered toast shows, the
                                // dialog is dismissed and no remote lookup runs.
                                if (pin == Constants.pin) {
                                    activity.progressDialog.dismiss()
                                    val message =
                                        activity.getString(R.string.Wrong_Registered)
                                    ToastHolder.toast?.cancel()
                                    val toastView =
                                        LayoutInflater.from(
                                            activity
                                        )
                                            .inflate(R.layout.custom_toast, null)
                                    ToastHolder.toast = Toast(activity.applicationContext)
                                        .apply {
                                            setGravity(
                                                Gravity.BOTTOM,
                                                0,
                                                20
                                            )
                                        }
                                    ToastHolder.toast!!.setDuration(Toast.LENGTH_SHORT)
                                    ToastHolder.toast!!.setView(toastView)
                                    (toastView.findViewById<View>(R.id.text) as TextView).text =
                                        message
                                    ToastHolder.toast!!.show()
                                    toastView.setOnTouchListener(
                                        ToastTouchListener.instance
                                    )
                                    return
                                }
                                // The listener gets the full pin, the key made from it and the
                                // nickname. dropLast(3) removes the last three characters, so
                                // "123456" gives key "123". The four-character minimum leaves at
                                // least one character, so "1234" gives "1".
                                val checkListener =
                                    AccountCheckListener(
                                        activity,
                                        pin,
                                        pin.dropLast(3),
                                        nickname
                                    )
                                // The key derived from pin here must match the one given to
                                // AccountCheckListener. Both are built with the same call and
                                // arguments.
                                val ref =
                                    FirebaseDatabase.getInstance().getReference()
                                        .child("users").child(pin.dropLast(3))
                                // A single-value read calls the listener once with the data
                                // currently at users/<key> and does not keep watching.
                                ref.addListenerForSingleValueEvent(checkListener)
                            } else {
                                // Refuses a nickname already held by a stored row, even though the
                                // pin is new.
                                val message =
                                    activity.getString(R.string.Nickname_already_exists)
                                ToastHolder.toast?.cancel()
                                val toastView =
                                    LayoutInflater.from(activity)
                                        .inflate(R.layout.custom_toast, null)
                                ToastHolder.toast = Toast(activity.applicationContext)
                                    .apply {
                                        setGravity(
                                            Gravity.BOTTOM,
                                            0,
                                            20
                                        )
                                    }
                                ToastHolder.toast!!.setDuration(Toast.LENGTH_SHORT)
                                ToastHolder.toast!!.setView(toastView)
                                (toastView.findViewById<View>(R.id.text) as TextView).text =
                                    message
                                ToastHolder.toast!!.show()
                                toastView.setOnTouchListener(
                                    ToastTouchListener.instance
                                )
                                activity.progressDialog.dismiss()
                                return
                            }
                        } else {
                            // Reached when a stored row already has this pin.
                            val message =
                                activity.getString(R.string.this_deivice_has_been_added)
                            ToastHolder.toast?.cancel()
                            val toastView =
                                LayoutInflater.from(activity)
                                    .inflate(R.layout.custom_toast, null)
                            ToastHolder.toast = Toast(activity.applicationContext)
                                .apply {
                                    setGravity(
                                        Gravity.BOTTOM,
                                        0,
                                        20
                                    )
                                }
                            ToastHolder.toast!!.setDuration(Toast.LENGTH_SHORT)
                            ToastHolder.toast!!.setView(toastView)
                            (toastView.findViewById<View>(R.id.text) as TextView).text =
                                message
                            ToastHolder.toast!!.show()
                            toastView.setOnTouchListener(
                                ToastTouchListener.instance
                            )
                            activity.progressDialog.dismiss()
                        }
                    }
                } else {
                    // Reached when either trimmed field is empty.
                    val message =
                        activity.getString(R.string.Please_Fill_the_fields)
                    ToastHolder.toast?.cancel()
                    val toastView =
                        LayoutInflater.from(activity)
                            .inflate(R.layout.custom_toast, null)
                    ToastHolder.toast = Toast(activity.applicationContext)
                        .apply {
                            setGravity(
                                Gravity.BOTTOM,
                                0,
                                20
                            )
                        }
                    ToastHolder.toast!!.setDuration(Toast.LENGTH_SHORT)
                    ToastHolder.toast!!.setView(toastView)
                    (toastView.findViewById<View>(R.id.text) as TextView).text =
                        message
                    ToastHolder.toast!!.show()
                    toastView.setOnTouchListener(
                        ToastTouchListener.instance
                    )
                    activity.progressDialog.dismiss()
                    return
                }
            }

            else -> {
                // Any value other than 0 simply goes back.
                activity.onBackPressed()
            }
        }

    }


}
