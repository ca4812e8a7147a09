/*
 * Continues onboarding by calling navigateNext once the base interstitial callback's next action
 * has run.
 */
package app.ui.handlers

import com.welvora.ads.callback.InterCallback
import com.garravel.gpstracker.phone.activtity.IntroActivity

class IntroInterCallback (private val activity: IntroActivity) : InterCallback() {
    override fun onNextAction() {
        super.onNextAction()
        activity.navigateNext()
    }
}
