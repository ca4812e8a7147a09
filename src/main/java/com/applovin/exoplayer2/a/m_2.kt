package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.an
import com.google.android.play.core.review.ReviewInfo
import com.garravel.gpstracker.phone.activtity.HomeActivity
import dialog.RatingDialog
import app.ui.handlers.RatingCompletedAction

/**
 * There is no selector, so the constructor used decides which callback fits. invoke needs the
 * first layout, and a needs the second, where d holds the action passed on to
 * RatingCompletedAction.
 */
class m_2 : com.applovin.exoplayer2.l.p_2.a_2,
    y7.a_2 {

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

    override fun a(l_: y7.l_2) {
        val manager = c as w7.b_2
        val this2 = e as HomeActivity
        val pickRatingDialog = f as RatingDialog
        val action = d

        if (!l_.g()) {
            pickRatingDialog.dismiss()
            // Action 1 closes the app once the rating dialog is dismissed.
            if (action == 1) {
                this2.finishAffinity()
            }
            return
        }
        // task.f() must be a ReviewInfo whenever g() is true.
        val launchReviewFlow = manager.a(this2, l_.f() as ReviewInfo)
        val onFlowComplete = RatingCompletedAction(this2, pickRatingDialog, action)
        val listener = com.facebook.login.j_2(onFlowComplete, 2)
        launchReviewFlow.b(y7.e_2.a, listener)
    }

    constructor(eventInfo: b_2.a_2, code: Int, previous: an.e_2, current: an.e_2) {
        this.c = eventInfo
        this.d = code
        this.e = previous
        this.f = current
    }

    constructor(manager: w7.b_2, activity: HomeActivity, ratingDialog: RatingDialog, action: Int) {
        this.c = manager
        this.e = activity
        this.f = ratingDialog
        this.d = action
    }
}
