/*
 * Handles intro screen buttons. Kind 0 finishes onboarding, either through an interstitial whose
 * IntroInterCallback later calls navigateNext, or directly when "inter_intro" is off. Any other
 * kind logs the current page and advances the pager by one.
 */
package app.ui.handlers

import android.view.View
import com.garravel.gpstracker.phone.activtity.IntroActivity
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import utils.ActivityUtils

class IntroClickListener(private val activity: IntroActivity,private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                ActivityUtils.logEvent(activity,"onboarding3_get_started_click")
                if (SharePreAds.getBooleanTrue(activity, "inter_intro")) AdsHelper.showInter(
                    activity,
                    IntroInterCallback(activity)
                ) else activity.navigateNext()
            }
            else -> {
                val currentPage = activity.binding!!.pager.currentItem
                // For example, page 1 logs the onboarding2 event and moves to page 2. Page 2
                // reuses the get-started event name, and higher pages log nothing.
                when(currentPage){
                    0-> ActivityUtils.logEvent(activity,"onboarding1_next_click")
                    1-> ActivityUtils.logEvent(activity,"onboarding2_next_click")
                    2-> ActivityUtils.logEvent(activity,"onboarding3_get_started_click")
                }

                activity.binding!!.pager.setCurrentItem(
                    activity.binding!!.pager.currentItem + 1
                )
            }
        }
    }
}
