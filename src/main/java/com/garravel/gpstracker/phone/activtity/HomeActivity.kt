package com.garravel.gpstracker.phone.activtity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.ui.BindingActivity
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.facebook.login.j_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.SharePreAds
import config.PrefsHelper
import config.RemoteConfig
import dialogs.RatingDialog
import app.ui.handlers.AppUpdateHandler
import app.ui.handlers.HomeClickListener
import handlers.HomeResultCallback
import app.ui.handlers.InterstitialLoadCallback
import app.ui.handlers.RatingCallback
import layoutbinding.DetailScreenBinding
import p7.b_2
import p7.f_2
import p7.o_2
import p7.q_2
import tasks.ShareCodeDelayedTask
import oblanex.a0_2
import y7.l_2

/**
 * Home screen: picks the ad layout, wires the menu rows, runs the optional update check and
 * handles back-to-exit.
 */
class HomeActivity : BindingActivity() {
    var permissionLauncher2: ActivityResultLauncher<String>? = null
    override val binding: x1.a_2
        get() = DetailScreenBinding.inflate(layoutInflater)

    override fun getData() {
        // registerForActivityResult must run before the activity is started, so this belongs to
        // the creation path.
        permissionLauncher2 = registerForActivityResult(d.c_2(), HomeResultCallback(this))
    }

    override fun initView() {
        // The native ad is used only when the remote value is exactly true; a missing or false
        // value takes the banner branch.
        if (RemoteConfig.values["Test_native_home"] != null && true == RemoteConfig.values["Test_native_home"]) {
            // Without consent the ad row is hidden and no native ad is built.
            if (AdsConsentManager.getConsentResult(this)) {
                if (SharePreAds.getBooleanTrue(this, "native_home")) {
                    findViewById<View>(R.id.fr_ads).setVisibility(View.VISIBLE)
                    val builder: NativeBuilder = NativeBuilder(
                        this,
                        findViewById<FrameLayout>(R.id.fr_ads),
                        R.layout.shimmer_native_home, R.layout.ads_native_home
                    )
                    builder.setListIdAd(AdmobApi.getInstance().getListIDByName("native_home"))
                    nativeManager = NativeManager(this, this, builder)
                } else if (findViewById<View?>(R.id.rl_native) != null) {
                    findViewById<View>(R.id.rl_native).setVisibility(View.GONE)
                }
            } else {
                (viewBinding as DetailScreenBinding).rowFive.setVisibility(View.GONE)
            }
        } else {
            findViewById<View>(R.id.fr_banner).setVisibility(View.VISIBLE)
            // Without consent no banner request is made and the body container is hidden.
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
                (viewBinding as DetailScreenBinding).bodyContainer.setVisibility(View.GONE)
            }
        }

        o_2.j(this, "home_view")

        (viewBinding as DetailScreenBinding).rowTwo.setOnClickListener(HomeClickListener(this, 0))
        (viewBinding as DetailScreenBinding).rowOne.setOnClickListener(HomeClickListener(this, 1))
        (viewBinding as DetailScreenBinding).rowFour.setOnClickListener(HomeClickListener(this, 2))
        (viewBinding as DetailScreenBinding).rowThree.setOnClickListener(HomeClickListener(this, 3))
        (viewBinding as DetailScreenBinding).image.setOnClickListener(HomeClickListener(this, 4))
    }

    var exitPending = false

    // A second back press while the exit hint is pending closes the app
    fun handleBackToExit() {
        if (exitPending) {
            // finishAffinity closes every activity in this task, not just this screen.
            this.finishAffinity()
        } else {
            exitPending = true
            Toast.makeText(
                this,
                getString(R.string.Please_click_BACK_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()
            // The task is posted to this thread's looper to run after 2000 ms.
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
            val count =
                getSharedPreferences("data", MODE_PRIVATE).getInt("counts", 1)
            if (count == 1 || count == 3 || count == 5) {
                val ratingDialog = RatingDialog(this)
                ratingDialog.listener = RatingCallback(ratingDialog, this, 1)
                // show() can throw BadTokenException when the window token is no longer valid; it
                // is caught so back does not crash, and that press then does nothing else.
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
            // Clearing first means that without the flag or consent no cached back ad remains.
            o_2.b = null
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
        // The update check runs only when the stored pref is "optional_update" or "force_update".
        if (PrefsHelper.getPref(this, "optional_update") == "optional_update" || PrefsHelper.getPref(
                this,
                "optional_update"
            ) == "force_update"
        ) {
            // Lazily creates the shared update component, then asks for the update info
            val component = synchronized(o_2::class.java) {
                // The class lock makes the null check and creation happen once when several
                // callers race.
                if (o_2.a == null) {
                    val moduleBuilder = ra.c_2(4)
                    val appContext = applicationContext
                    // Falls back to the activity itself if applicationContext is null.
                    moduleBuilder.c = f_2(appContext ?: this)
                    u7.o_2.b(moduleBuilder.c, f_2::class.java)
                    o_2.a = q_2(moduleBuilder.c as f_2)
                }
                o_2.a
            }
            val appUpdateManager = (component.f as a0_2).a() as b_2
            val appUpdateInfoTask: l_2 = appUpdateManager.a()
            appUpdateInfoTask.b(y7.e_2.a, j_2(AppUpdateHandler(this), 1))
        }

        // Every HomeActivity creation replaces the cached back interstitial.
        loadInterBackAd(this)
    }
}
