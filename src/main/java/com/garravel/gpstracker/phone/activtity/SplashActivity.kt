/*
 * Runs the splash screen. It asks for ad consent, makes sure the device has a user id in Firebase
 * and in preferences, may show a splash ad, and then opens LanguageUpdateActivity and finishes.
 * initView starts the consent request. After that, SplashCallbacks, SplashRunnable and the
 * companion functions receive this activity with an integer code and drive the later steps.
 * startLogin needs a network connection and creates a users/<uid> record on first run. It then
 * either loads ad ids, when consent is given, or calls start() directly. Constants.uid,
 * Constants.pin and the "UIdUser" and "loginPrefs" preferences carry the user's id and pin between
 * these steps.
 */
package com.garravel.gpstracker.phone.activtity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.welvora.ads.callback.AdCallback
import com.welvora.ads.callback.ApiCallBack
import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AdsSplash
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.language_update.LanguageUpdateActivity
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.RemoteConfig
import com.garravel.gpstracker.phone.ads.SharePreAds
import com.garravel.gpstracker.phone.database.UserDatabase
import app.ui.BaseActivity
import app.ui.handlers.SplashCallbacks
import app.ui.handlers.SplashRunnable
import layoutbinding.LoadingBinding
import tracking.SavedEmail
import tracking.entity.UserTracking
import dialog.RatingDialog
import utils.ActivityUtils
import common.Constants

class SplashActivity : BaseActivity<LoadingBinding>() {

    /**
     * Created only in the non-test branch of showAdsSplash.
     */
    private var adSplash: AdsSplash? = null
    /**
     * Both callbacks are created once. onResume hands the same objects to the splash ad that
     * showAdsSplash gave it.
     */
    private val adCallback = SplashAdCallback()
    private val interCallback = SplashInterCallback()

    /**
     * For each child under savedemails/<uid> that reads as a SavedEmail, a row is inserted into
     * the local database. The "check" flag in loginPrefs is set to true for each child read.
     */
    private fun checkHaveDataUserSaved() {

        // Constants.uid may still be empty when start() reaches this, so the id saved under "UIdUser"
        // is used instead.
        val uidForPath = if (Constants.uid.isEmpty()) {
            val sharedPref = getSharedPreferences("UIdUser", MODE_PRIVATE)
            sharedPref.getString("UIdUser", "")!!
        } else {
            Constants.uid
        }

        // The saved entries are read once, so no listener outlives finish() in start() or fires
        // again on later changes under savedemails/<uid>.
        FirebaseDatabase.getInstance().reference.child("savedemails").child(uidForPath).addListenerForSingleValueEvent(
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (child in snapshot.children) {
                        try {
                            if (child.getValue(SavedEmail::class.java) != null) {
                                val database = UserDatabase.getInstance(this@SplashActivity)
                                if (database != null) {
                                    database.locationDao().insert(UserTracking("", "", "", "" == "ON"))
                                }
                            }
                            // commit() writes synchronously, so the flag is on disk before the
                            // next child is handled.
                            val editor = getSharedPreferences("loginPrefs", MODE_PRIVATE).edit()
                            editor.putBoolean("check", true)
                            editor.commit()
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            }
        )
    }
    /**
     * Initialises the ad id service with the server link and app id from string resources. When it
     * reports ready, SplashRunnable runs with code 1.
     */
    fun loadIdAds(){
        AdmobApi.getInstance().init(this, getString(R.string.link_sever), getString(R.string.app_id),object :
            ApiCallBack() {
            override fun onReady() {
                super.onReady()
                // runOnUiThread runs the runnable on the main thread, either at once or by posting
                // it there, whichever thread onReady arrives on.
                runOnUiThread(SplashRunnable(this@SplashActivity, 1))
            }
        })
    }

    fun showAdsSplash() {
        // Stops interstitials from opening the next screen themselves. Each ad callback calls
        // start() and then sets this back to true.
        Admob.getInstance().setTimeInterval(SharePreAds.getInterval(this))
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)
        // When test ads are detected, every name in listRemoteConfigOffCaseTestAd is saved as
        // false. The splash ad is then skipped by calling the next action directly, which leads to
        // start().
        if (DetectTestAd.getInstance().isTestAd(this)) {
            for (nameRm in RemoteConfig.listRemoteConfigOffCaseTestAd) {
                SharePreAds.saveBoolean(this, nameRm, false )

            }
            adCallback.onNextAction()
        } else {
            // The saved flags switch the inter and open splash ads on or off, and the saved rate
            // is passed along. AdsSplash.init receives them in that order.
            adSplash = AdsSplash.init(
                SharePreAds.getBooleanTrue(this, "inter_splash"),
                SharePreAds.getBooleanTrue(this, "open_splash"),
                SharePreAds.getRateAdSplash(this)
            )
            adSplash?.showAdsSplashApi(this, adCallback, interCallback)
        }


    }

    companion object {
        /**
         * When isConfig is true, Admob is initialised and app-resume ads are turned off for this
         * activity before remote config loads. Remote config loads in both cases and reports to
         * SplashCallbacks with code 0.
         */
        fun initAdsAndRemoteConfig(splashActivity: SplashActivity, isConfig: Boolean) {
            if(isConfig){
                  Admob.getInstance().initAdmod(splashActivity.baseContext, null)
                AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
            }
            RemoteConfig.initRemoteConfig(
                splashActivity,
                    SplashCallbacks(splashActivity, 0)


            )
        }


        /**
         * Posts SplashRunnable with code 0 on the main looper after 1500 ms.
         */
        fun startLoginAfterDelay(splashActivity: SplashActivity) {
            Handler(Looper.getMainLooper()).postDelayed(
                    SplashRunnable(splashActivity, 0),
                    1500
            )
        }

        /**
         * Lets code outside the class reach the private startLogin, since a companion object may
         * call private members of its enclosing class.
         */
        fun startLoginDeferred(
            splashActivity: SplashActivity,
        ) {
            splashActivity.startLogin()
        }

    }

    /**
     * Treats the device as online when any WIFI or MOBILE network reports connected. When offline,
     * it shows a toast and goes no further. When online, a missing saved id leads to a new random
     * id being looked up in Firebase, while a saved id is restored into Constants.
     */
    private fun startLogin() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // allNetworkInfo lists every network the device knows, connected or not, so isConnected is
        // checked for each entry.
        val networks: Array<NetworkInfo> = connectivityManager.allNetworkInfo
        var wifiConnected = false
        var mobileConnected = false
        for (networkInfo in networks) {
            if (networkInfo.typeName.equals("WIFI", ignoreCase = true)) {
                if (networkInfo.isConnected) {
                    wifiConnected = true
                }
            }
            if (networkInfo.typeName.equals("MOBILE", ignoreCase = true)) {
                if (networkInfo.isConnected) {
                    mobileConnected = true
                }
            }
        }
        if (wifiConnected || mobileConnected ) {
            val sharedPref = getSharedPreferences("UIdUser", MODE_PRIVATE)
            val uid = sharedPref.getString("UIdUser", "")!!
            if (uid == "") {
                // The new id is only looked up here. UserSnapshotListener writes the record and
                // saves the id.
                val newUid = randomUId()

                val userRef =
                    FirebaseDatabase.getInstance().reference.child("users").child(newUid)
                userRef.addListenerForSingleValueEvent(
                    UserSnapshotListener(newUid, this, userRef)
                )
            } else {
                // Known user: uid and security code go back into Constants before ads or start().
                Constants.uid = getSharedPreferences("UIdUser", MODE_PRIVATE).getString(
                    "UIdUser", ""
                )!!
                val loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE)
                Constants.pin = loginPrefs.getString("SecurityCode", "").toString()
                // With consent, ad ids load first and the flow continues from their ready
                // callback. Without it, the splash goes straight to start().
                if(AdsConsentManager.getConsentResult(this)){
                    loadIdAds()

                }else{
                    start()

                }

            }

        } else {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads users/<uid> once. A missing record is created with default fields, and the id and pin
     * are saved and the flow continued only after the write succeeds. An existing record skips
     * both the write and the saving and continues at once.
     */
    inner class UserSnapshotListener(
        private val uid: String,
        private val activity: SplashActivity,
        private val userRef: DatabaseReference
    ) : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (!dataSnapshot.exists() //userCheck khong co nen lan dau install moi tao day
            ) {
                //create new User
                val user = HashMap<String, String>()

                user["uid"] = uid
                user["search"] = ""
                user["email"] = ""
                // The pin begins with the uid, so uid "abc" followed by a random code "123" gives
                // "abc123".
                val pin = uid + activity.randomPinCode()
                user["pin"] = pin
                user["model"] = Build.MODEL
                user["share"] = "OFF"
                user["locatemail"] = "NONE"
                user["latitudes"] = "No"
                user["savedemails"] = "0"
                user["longitudes"] = "No"

                // Points at a drawable inside this app's own package, stored as the default photo.
                val path: String =
                    "android.resource://com.garravel.gpstracker.phone/drawable/img_use_default"

                user["photoUri"] = path
                user["phone"] = ""
                user["username"] = ""

                // Only a stored record keeps the id and pin; after a failed write the next launch
                // signs up again. commit() writes synchronously, so start() can already read
                // "UIdUser" from preferences.
                userRef.setValue(user).addOnSuccessListener {
                    // keep the new user's id and pin, then continue as for a known user
                    activity.getSharedPreferences("UIdUser", MODE_PRIVATE).edit()
                        .putString("UIdUser", uid).commit()
                    Constants.uid = uid
                    activity.getSharedPreferences("loginPrefs", MODE_PRIVATE).edit()
                        .putString("SecurityCode", pin).commit()
                    Constants.pin = pin
                    // Same branch as for a known user: ads when consent is given, otherwise
                    // start().
                    if (AdsConsentManager.getConsentResult(activity)) {
                        activity.loadIdAds()
                    } else {
                        activity.start()
                    }
                }

            } else if (AdsConsentManager.getConsentResult(activity)) {
                activity.loadIdAds()

            } else {
                activity.start()

            }
        }

        override fun onCancelled(error: DatabaseError) {

        }

    }

    /**
     * Calls start() first and only then lets interstitials open activities again, undoing the
     * false set in showAdsSplash.
     */
    inner class SplashAdCallback : AdCallback() {
        override fun onNextAction() {
            super.onNextAction()
            start()
            Admob.getInstance().setOpenActivityAfterShowInterAds(true)

        }
    }

    /**
     * A nested class rather than an inner one, so it holds the activity explicitly. Each ad
     * impression posts SplashRunnable with code 2 after 1500 ms.
     */
    class SplashBannerCallback(private val activity: SplashActivity) : BannerCallBack() {
        override fun onAdImpression() {
            super.onAdImpression()
            Handler(Looper.getMainLooper()).postDelayed(
                SplashRunnable(activity, 2),
                1500
            )
        }
    }

    /**
     * Closing the ad and skipping it end the same way: start() runs, then interstitials may open
     * activities again.
     */
    inner class SplashInterCallback : InterCallback() {
        override fun onAdClosedByUser() {
            super.onAdClosedByUser()
            start()
            Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        }

        override fun onNextAction() {
            super.onNextAction()
            start()
            Admob.getInstance().setOpenActivityAfterShowInterAds(true)

        }
    }

    override fun getData() {
    }

    override fun initView() {
        //activity from icon, not right from action
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            // When the activity is not the task root but was started from the launcher with
            // ACTION_MAIN, it closes itself before any setup runs.
            finish()
            return
        }
        RatingDialog.rateCount = 0

        setStatusBar(this, R.drawable.bg_splash_dr)
        val dataPrefs = getSharedPreferences("data", MODE_PRIVATE)
        val edit = dataPrefs.edit()
        // A launch counter. The default 1 plus 1 makes the first stored value 2, then 3, and so
        // on.
        val counts: Int = dataPrefs.getInt("counts", 1) + 1
        edit.putInt("counts", counts)
        edit.commit()
        AdsHelper.timeStartApp = System.currentTimeMillis()
        val adsConsentManager = AdsConsentManager(this);
        // The consent request reports to SplashCallbacks with code 1. Nothing else in initView
        // moves the flow forward.
        adsConsentManager.requestUMP(SplashCallbacks(this,1))
        ActivityUtils.logEvent(this, "splash_open")
    }

    override fun onResume() {
        super.onResume()
        AdsHelper.disableResume(this)
        // Runs on every resume. Before showAdsSplash creates adSplash it is null, and this call
        // does nothing.
        adSplash?.onCheckShowSplashWhenFail(this, adCallback, interCallback)

    }
    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect. The
     * transparent status bar lets the window background drawable show behind it.
     */
    fun setStatusBar(activity: Activity, backgroundRes: Int) {
        val window = activity.window
        if (window != null) {
            val background = activity.resources.getDrawable(backgroundRes)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
            window.setBackgroundDrawable(background)
        }
    }

    /**
     * A restore is tried only when there is a saved id, the local user table is empty and the
     * "check" flag is set. In every case LanguageUpdateActivity is opened and the splash is
     * finished.
     */
    fun start() {
        val uidPrefs = getSharedPreferences("UIdUser", MODE_PRIVATE)
        val uid = uidPrefs.getString("UIdUser", "")!!
        if (uid != "") {
            val userDatabase: UserDatabase? = UserDatabase.getInstance(this)
            val users: List<UserTracking?>? = userDatabase?.locationDao()?.getAll()
            // A null database gives users as null, and null == 0 is false, so no restore is tried.
            if (users?.size == 0) {
                val sharedPref = getSharedPreferences("loginPrefs", MODE_PRIVATE)
                val checkbuying = sharedPref.getBoolean("check", false)
                if (checkbuying) {
                    checkHaveDataUserSaved()
                }
            }


        }

        val intent = Intent(this, LanguageUpdateActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Each required child view is looked up in order, and id follows the lookup. If fr_ads is
     * missing, for example, id is R.id.fr_ads when the checks stop, so the exception names it. The
     * root must be a ConstraintLayout or the cast throws.
     */
    override fun getBinding(): LoadingBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        var id = R.id.desc_loading
        val descLoading = ActivityUtils.findChildViewById(view, R.id.desc_loading) as TextView?
        if (descLoading != null) {
            id = R.id.fr_ads
            val frAds = ActivityUtils.findChildViewById(view, R.id.fr_ads) as FrameLayout?
            if (frAds != null) {
                id = R.id.gl_1
                val gl1 = ActivityUtils.findChildViewById(view, R.id.gl_1) as Guideline?
                if (gl1 != null) {
                    id = R.id.gl_2
                    val gl2 = ActivityUtils.findChildViewById(view, R.id.gl_2) as Guideline?
                    if (gl2 != null) {
                        id = R.id.include
                        val include: View? = ActivityUtils.findChildViewById(view, R.id.include)
                        if (include != null) {
                            id = R.id.pb_Splash
                            val pbSplash = ActivityUtils.findChildViewById(view, R.id.pb_Splash) as ProgressBar?
                            if (pbSplash != null) {
                                val inflate = LoadingBinding(
                                    view as ConstraintLayout, descLoading, frAds, gl1, gl2, include, pbSplash
                                )
                                return inflate
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Back presses are ignored on the splash screen, and super is not called.
     */
    override fun onBackPressed() {
    }

}
