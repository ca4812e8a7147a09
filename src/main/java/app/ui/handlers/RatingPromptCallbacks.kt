/*
 * Answers the three buttons of a rating prompt and records the outcome in the "data" shared
 * preferences. Rate now starts a Play in-app review request whose completion listener runs on the
 * main-thread executor. Remind later increases a "counts" value, and rated thanks the user and
 * sets "rated". The remind and rated paths dismiss the dialog at once.
 */
package app.ui.handlers

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewManagerFactory
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import dialog.RatingDialog

class RatingPromptCallbacks(
    private val dialog: RatingDialog,
    private val activity: RealtimeTrackingActivity
) : RatingDialog.RatingDialogListener {

    /**
     * Completion step that marks the app as rated and then dismisses the dialog; commit writes
     * synchronously, so "rated" is stored before the dismiss happens.
     */
    class RatingSuccessHandler(
        private val activity: RealtimeTrackingActivity,
        private val dialog: RatingDialog
    ) : Function1<Void?, Unit> {

        override fun invoke(unused: Void?) {
            activity.disableAppResume()
            activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().apply {
                    putBoolean("rated", true)
                    commit()
                }
            dialog.dismiss()
        }
    }

    override fun onRateNow() {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        val listener = com.applovin.exoplayer2.a.i_2(manager, activity, dialog)
        // Attach the listener to the review-flow request, on the main-thread executor
        @Suppress("UNCHECKED_CAST")
        (request as Task<Any?>).addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener)
    }

    override fun onRemindLater() {
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().apply {
            val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            // Reads the current count with a default of 1, so the first reminder stores 2 and each
            // later one adds 1.
            putInt("counts", prefs.getInt("counts", 1) + 1)
            commit()
        }
        dialog.dismiss()
    }

    override fun onRated() {
        dialog.dismiss()
        try {
            // The thank-you toast is shown before "rated" is written; the empty catch covers both
            // steps, so an ActivityNotFoundException at the toast would skip the preference write.
            Toast.makeText(
                activity,
                activity.getString(R.string.thank_you_for_rating_the_app),
                Toast.LENGTH_LONG
            ).show()
            activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().apply {
                putBoolean("rated", true)
                commit()
            }
        } catch (_: ActivityNotFoundException) {
        }
    }
}
