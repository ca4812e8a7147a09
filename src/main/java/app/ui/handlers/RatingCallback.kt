/*
 * Reacts to the rating dialog's three choices and persists the outcome in the "data" preferences.
 * Rate-now requests a Play review flow and handles its completion on the main thread.
 * RatingCompletedAction records "rated", dismisses the dialog and, in mode 1, closes the task.
 * Remind-later increments "counts", and a manual rated choice shows a thanks toast and records
 * "rated".
 */
package app.ui.handlers

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import com.welvora.ads.util.AppOpenManager
import com.applovin.exoplayer2.a.m_2
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewManagerFactory
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.HomeActivity
import dialog.RatingDialog

class RatingCallback(
    private val dialog: RatingDialog,
    private val activity: HomeActivity,
    private val mode: Int
) : RatingDialog.RatingDialogListener {
    /**
     * Mode 1 calls finishAffinity, which finishes this activity and those below it in the task.
     * Mode 0, used by the settings menu, only dismisses the dialog.
     */
    class RatingCompletedAction(
        private val activity: HomeActivity,
        private val dialog: RatingDialog,
        private val mode: Int
    ) : (Void?) -> Unit {
        override fun invoke(void: Void?) {
            AppOpenManager.getInstance()!!.disableAppResumeWithActivity(HomeActivity::class.java)
            val sharePreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            val edit = sharePreferences.edit()
            edit.putBoolean("rated", true)
            edit.commit()
            dialog.dismiss()
            if (mode == 1) activity.finishAffinity()
        }
    }
    override fun onRateNow() {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        // Register the review-flow listener on the main-thread executor
        request.addOnCompleteListener(TaskExecutors.MAIN_THREAD, m_2(reviewManager, activity, dialog, mode))
    }

    override fun onRemindLater() {
        val sharePreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
        val edit = sharePreferences.edit()
        // A missing "counts" value defaults to 1, so the first remind-later stores 2 and the next
        // stores 3.
        edit.putInt("counts", sharePreferences.getInt("counts", 1) + 1)
        edit.commit()
        // In mode 1 the dialog is not dismissed explicitly; finishAffinity closes the activities
        // instead.
        if (mode == 1) activity.finishAffinity()
        else dialog.dismiss()
    }

    override fun onRated() {
        dialog.dismiss()
        try {
            Toast.makeText(
                activity,
                activity.getString(R.string.thank_you_for_rating_the_app),
                Toast.LENGTH_LONG
            )
                .show()
            val sharePreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            val edit = sharePreferences.edit()
            edit.putBoolean("rated", true)
            edit.commit()
            if (mode == 1) activity.finishAffinity()

        } catch (e: ActivityNotFoundException) {
        }
    }
}
