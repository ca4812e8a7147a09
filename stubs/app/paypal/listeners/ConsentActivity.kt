// Stands in for the payment SDK's consent screen (a payment service's screen, not rebuilt): its
// service, consent info, Agree button and app info, and the map of scopes to what they share.
// Kotlin, as it refers to the tree's app.paypal.listeners.ScopeAttributeMap.
package app.paypal.listeners

import android.app.Activity
import android.view.View
import com.paypal.android.sdk.payments.PayPalService
import com.paypal.android.sdk.payments.du

abstract class ConsentActivity : Activity() {
    @JvmField var service: PayPalService? = null
    @JvmField var consentInfo = Info()
    @JvmField var consentViews = Views()
    @JvmField var appInfo: du? = null

    class Info {
        /** The scopes the consent asks for. */
        @JvmField var c: List<*>? = null
    }

    class Views {
        /** The Agree button. */
        @JvmField var j: View? = null
    }

    /** The app info arrived: the consent can be given. */
    open fun onAppInfoLoaded() {
        consentViews.j?.isEnabled = true
    }

    /** No app info: the consent can't be given. */
    open fun onAppInfoFailed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /** The consent screen's dialog was answered: the screen closes. */
    open fun handleDialogClick() {
        finish()
    }

    companion object {
        @JvmField val SCOPE_MAP: Map<*, *> = ScopeAttributeMap()

        /** The service is bound: with the app info at hand the consent can be given. */
        @JvmStatic
        fun onServiceBound(activity: ConsentActivity) {
            if (activity.appInfo != null) activity.onAppInfoLoaded()
        }
    }
}
