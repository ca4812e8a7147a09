/*
 * Runs the home screen. initView picks the ad layout: a native ad when the remote
 * "Test_native_home" flag is true and a collapsible banner otherwise, each gated on consent and a
 * stored ad flag. It then wires five views to HomeClickListener. onCreate logs an analytics event,
 * may start an in-app update check, and preloads the back interstitial through the companion
 * loadInterBackAd, which other screens also call and which keeps its ad in
 * ActivityUtils.interstitialAd. Back presses either offer a rating dialog or go through a
 * press-twice-to-exit check that uses the exitPending field.
 */
package com.garravel.gpstracker.phone.activtity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.BindingActivity
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.facebook.login.j_2
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.SharePreAds
import prefs.PrefsHelper
import remoteupdate.UpdateFlags
import dialog.RatingDialog
import app.ui.handlers.AppUpdateHandler
import app.ui.handlers.CallbackAdapter
import app.ui.handlers.HomeClickListener
import app.ui.handlers.InterstitialLoadCallback
import app.ui.handlers.RatingCallback
import layoutbinding.DetailScreenBinding
import tasks.ShareCodeDelayedTask
import utils.ActivityUtils

class HomeActivity : BindingActivity<DetailScreenBinding>() {
    var locationPermissionLauncher: ActivityResultLauncher<String>? = null
    override fun getBinding(): DetailScreenBinding = DetailScreenBinding.inflate(layoutInflater)

    override fun getData() {
        // registerForActivityResult has to run before the activity reaches STARTED, or it throws
        // IllegalStateException.
        locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CallbackAdapter(this) as ActivityResultCallback<Boolean>)
    }

    override fun initView() {
        // Only a Boolean true picks the native branch; a missing, false or non-Boolean value falls
        // through to the banner branch.
        if (UpdateFlags.flags["Test_native_home"] != null && true == UpdateFlags.flags["Test_native_home"]) {
            if (AdsConsentManager.getConsentResult(this)) {
                if (SharePreAds.getBooleanTrue(this, "native_home")) {
                    findViewById<View>(R.id.fr_ads)!!.setVisibility(View.VISIBLE)
                    val builder: NativeBuilder = NativeBuilder(
                        this,
                        findViewById<FrameLayout>(R.id.fr_ads),
                        R.layout.shimmer_native_home, R.layout.ads_native_home
                    )
                    builder.setListIdAd(AdmobApi.getInstance().getListIDByName("native_home"))
                    // Kept in the nativeManager field declared further down.
                    nativeManager = NativeManager(this, this, builder)
                } else if (findViewById<View?>(R.id.rl_native) != null) {
                    findViewById<View>(R.id.rl_native)!!.setVisibility(View.GONE)
                }
            } else {
                binding.rowFive.setVisibility(View.GONE)
            }
        } else {
            findViewById<View>(R.id.fr_banner)!!.setVisibility(View.VISIBLE)
            if (AdsConsentManager.getConsentResult(this)) {
                if (SharePreAds.getBooleanTrue(this, "collapse_home")) {
                    Admob.getInstance().loadCollapsibleBannerFloor(
                        this,
                        AdmobApi.getInstance().getListIDByName("collapse_home"),
                        "bottom"
                    )
                } else {
                    Admob.getInstance().hideBanner(this)
                }
            } else {
                binding.bodyContainer.setVisibility(View.GONE)
            }
        }

        ActivityUtils.logEvent(this, "home_view")

        // The indices don't follow the view names: rowTwo sends 0, rowOne 1, rowFour 2, rowThree 3
        // and image 4.
        binding.rowTwo.setOnClickListener(HomeClickListener(this, 0))
        binding.rowOne.setOnClickListener(HomeClickListener(this, 1))
        binding.rowFour.setOnClickListener(HomeClickListener(this, 2))
        binding.rowThree.setOnClickListener(HomeClickListener(this, 3))
        binding.image.setOnClickListener(HomeClickListener(this, 4))
    }

    /**
     * Set by the first back press; nothing in this class clears it.
     */
    var exitPending = false

    // A second back press while the exit hint is pending closes the app
    fun handleBackToExit() {
        if (exitPending) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            this.finishAffinity()
        } else {
            exitPending = true
            Toast.makeText(
                this,
                getString(R.string.Please_click_BACK_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()
            // The no-argument Handler uses the current thread's Looper, and the task runs after
            // 2000 ms.
            Handler().postDelayed(ShareCodeDelayedTask(this), 2000)
        }
    }

    var nativeManager: NativeManager? = null

    // Until the app is rated, the rating dialog is offered at counts 1, 3 and 5
    override fun onBackPressed() {
        val preferences =
            getSharedPreferences("data", MODE_PRIVATE)
        val ratedState = preferences.getBoolean("rated", false)
        if (!ratedState) {
            // A missing "counts" reads as 1, so the dialog is offered on the first back press.
            // This method only reads the value, so a stored 2 or 4, for example, goes straight to
            // handleBackToExit.
            val count =
                getSharedPreferences("data", MODE_PRIVATE).getInt("counts", 1)
            if (count == 1 || count == 3 || count == 5) {
                val ratingDialog = RatingDialog(this)
                ratingDialog.listener = RatingCallback(ratingDialog, this, 1)
                // If the window token is no longer valid, show throws BadTokenException. It is
                // caught so the press doesn't crash, and that press then does nothing else.
                try {
                    ratingDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            } else {
                handleBackToExit()
            }
        } else {
            handleBackToExit()
        }
    }

    companion object {

        // Drops the cached back interstitial and loads a new one
        fun loadInterBackAd(context: Context) {
            // Cleared before loading so that a skipped or failed load never leaves an older ad to
            // be shown.
            ActivityUtils.interstitialAd = null
            if (SharePreAds.getBooleanTrue(context, "inter_back") && AdsConsentManager.getConsentResult(
                    context
                )
            ) {
                Admob.getInstance()
                    .loadInterAdsFloor(
                        context,
                        AdmobApi.getInstance().getListIDByName("inter_back"),
                        InterstitialLoadCallback()
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(this).logEvent("OpenHome", bundle)
        // The update check runs when the stored "optional_update" value is either
        // "optional_update" or "force_update".
        if (PrefsHelper.getString(this, "optional_update") == "optional_update" || PrefsHelper.getString(
                this,
                "optional_update"
            ) == "force_update"
        ) {
            // The factory keeps one shared update manager; ask it for the update info
            val appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The success listener runs on the main thread, and the update info goes to j_2
            // together with an AppUpdateHandler.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, j_2(AppUpdateHandler(this), 1))
        }

        // Runs on every creation, so ActivityUtils.interstitialAd is reset and reloaded each time
        // this screen is built.
        loadInterBackAd(this)
    }
}
