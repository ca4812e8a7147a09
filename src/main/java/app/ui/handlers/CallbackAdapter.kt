/*
 * One adapter serves several callback interfaces and picks its behaviour from a kind code set by
 * the constructor used: 0 App, 1 HomeActivity, 2 BindingActivity, 3 com.vungle.ads.c_2, 4
 * com.vungle.ads.d_2, 5 AppSetIdHandler, 6 EventListener. The owner is stored as Any and cast back
 * inside each callback, so a callback that does not match the constructor throws
 * ClassCastException. Activity results drive the permission flows of HomeActivity or
 * BindingActivity. A completed task saves a remote config value for App, and a success result
 * forwards app set ID info. Impressions go to AdImpressionHandler or d_2.e, and create returns the
 * stored listener.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import adevents.AdImpressionHandler
import app.ui.BindingActivity
import appset.AppSetIdHandler
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.App
import com.garravel.gpstracker.phone.activtity.HomeActivity
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import impression.ImpressionTracker
import java.util.Objects
import okhttp3.Call
import okhttp3.EventListener

/**
 * Callback that dispatches on [kind] to the owner it was created for.
 */
class CallbackAdapter : OnCompleteListener<Boolean>, ActivityResultCallback<Any?>,
    ImpressionTracker.ImpressionListener, OnSuccessListener<Any>, EventListener.Factory {
    private val owner: Any
    private val kind: Int

    /**
     * Kind codes do not follow declaration order; for example, App is 0 though declared second.
     */
    constructor(owner: HomeActivity) { this.kind = 1; this.owner = owner }
    constructor(owner: App) { this.kind = 0; this.owner = owner }
    constructor(owner: BindingActivity<*>) { this.kind = 2; this.owner = owner }
    constructor(owner: AppSetIdHandler) { this.kind = 5; this.owner = owner }
    constructor(owner: com.vungle.ads.c_2) { this.kind = 3; this.owner = owner }
    constructor(owner: com.vungle.ads.d_2) { this.kind = 4; this.owner = owner }
    constructor(owner: EventListener) { this.kind = 6; this.owner = owner }

    override fun onActivityResult(activityResult: Any?) {
        when (kind) {
            1 -> {
                val activity = owner as HomeActivity
                // Kind 1 expects a single Boolean, as from a one-permission request; a null result
                // fails this cast and throws.
                val isGranted = activityResult as Boolean
                if (isGranted) {
                    if (activity.isNetworkAvailable()) {
                        val params = Bundle()
                        FirebaseAnalytics.getInstance(activity).logEvent("OpenRealTimeTracker", params)
                        activity.startActivity(Intent(activity, RealtimeTrackingActivity::class.java))
                        // Finishing after starting removes HomeActivity from the back stack, so
                        // the tracker screen replaces it.
                        activity.finish()
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.dont_have_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.desc_warning_permission), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                // Any kind other than 1 casts to BindingActivity here, so only an adapter built
                // for kind 2 gets past this line.
                val activity = owner as BindingActivity<*>
                // The result maps permission name to granted flag; one false anywhere counts as
                // denied, so {fine=true, coarse=false} calls onPermissionDenied.
                val grantResults = activityResult as Map<String, Boolean>
                // The ad container is made visible before either outcome, if the layout has
                // fr_ads.
                activity.findViewById<View?>(R.id.fr_ads)?.visibility = View.VISIBLE
                if (grantResults.containsValue(false)) {
                    activity.adController?.onPermissionDenied()
                } else {
                    activity.adController?.onPermissionGranted()
                }
            }
        }
    }

    /**
     * Only a successful task whose result is true writes anything; a failed task or a false result
     * leaves preferences untouched.
     */
    override fun onComplete(task: Task<Boolean>) {
        val app = owner as App
        Objects.requireNonNull(app)
        if (task.isSuccessful) {
            val updateAble = task.result
            if (updateAble) {
                val newUrl =
                    FirebaseRemoteConfig.getInstance().getString("update_app").trim { it <= ' ' }
                val editor = app.getSharedPreferences("remote_fill", Context.MODE_PRIVATE).edit()
                editor.putString("optional_update", newUrl)
                editor.apply()
            }
        }
    }

    /**
     * Both casts are unchecked: the owner must be an AppSetIdHandler and the result an
     * AppSetIdInfo.
     */
    override fun onSuccess(result: Any?) {
        AppSetIdHandler.onAppSetIdInfo(owner as AppSetIdHandler, result as AppSetIdInfo)
    }

    /**
     * Kind 3 goes to AdImpressionHandler; every other kind casts the owner to d_2, so only kind 4
     * passes that cast.
     */
    override fun onImpression(view: View) {
        when (kind) {
            3 -> AdImpressionHandler.handleImpression(owner as com.vungle.ads.c_2, view)
            else -> com.vungle.ads.d_2.e(owner as com.vungle.ads.d_2, view)
        }
    }

    /**
     * Valid only for kind 6: the factory of EventListener.Factory-from-listener, which hands out
     * the same listener for every call.
     */
    override fun create(call: Call): EventListener =
        owner as EventListener
}
