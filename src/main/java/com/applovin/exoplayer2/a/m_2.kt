package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.an
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.garravel.gpstracker.phone.activtity.HomeActivity
import dialog.RatingDialog
import app.ui.handlers.RatingCallback.RatingCompletedAction

/**
 * There is no selector, so the constructor used decides which callback fits. invoke needs the
 * first layout, and onComplete needs the second, where d holds the action passed on to
 * RatingCompletedAction.
 */
class m_2 : com.applovin.exoplayer2.l.p_2.a_2<Any?>,
    OnCompleteListener<ReviewInfo> {

    @JvmField val c: Any?
    @JvmField val d: Int
    @JvmField val e: Any?
    @JvmField val f: Any?

    override fun invoke(listener: Any?) {
        a_2.f0(
            c as b_2.a_2,
            d,
            e as an.e_2,
            f as an.e_2,
            listener as b_2
        )
    }

    override fun onComplete(l_: Task<ReviewInfo>) {
        val manager = c as ReviewManager
        val this2 = e as HomeActivity
        val pickRatingDialog = f as RatingDialog
        val action = d

        if (!l_.isSuccessful) {
            pickRatingDialog.dismiss()
            // Action 1 closes the app once the rating dialog is dismissed.
            if (action == 1) {
                this2.finishAffinity()
            }
            return
        }
        val launchReviewFlow = manager.launchReviewFlow(this2, l_.result)
        val onFlowComplete = RatingCompletedAction(this2, pickRatingDialog, action)
        val listener = com.facebook.login.j_2(onFlowComplete, 2)
        launchReviewFlow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener)
    }

    constructor(eventInfo: b_2.a_2, code: Int, previous: an.e_2, current: an.e_2) {
        this.c = eventInfo
        this.d = code
        this.e = previous
        this.f = current
    }

    constructor(manager: ReviewManager, activity: HomeActivity, ratingDialog: RatingDialog, action: Int) {
        this.c = manager
        this.e = activity
        this.f = ratingDialog
        this.d = action
    }
}
