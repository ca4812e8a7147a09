/*
 * Routes a View click to an action chosen by an integer kind that each public constructor fixes,
 * keeping the target untyped until onClick casts it back. The kind number and its branch must
 * agree, because onClick casts target to the type that kind's constructor accepted. Most branches
 * just close, go back, dismiss or call the target. A few carry their own logic: confirming a
 * language, looking up a tracked user in Firebase, and opening the system settings screen.
 */
package com.welvora.ads.billing

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import com.welvora.ads.util.AppOpenManager
import com.facebook.internal.g0_2
import com.facebook.login.DeviceAuthDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.AboutActivity
import com.garravel.gpstracker.phone.activtity.GuideActivity
import com.garravel.gpstracker.phone.activtity.HistoryActivity
import com.garravel.gpstracker.phone.activtity.IntroActivity
import com.garravel.gpstracker.phone.activtity.ViewMapActivity
import com.garravel.gpstracker.phone.activtity.language_update.LanguageUpdateActivity

import com.google.firebase.database.FirebaseDatabase

import app.tracking.EmptyUserListener
import app.tracking.TrackEmailAdapter
import app.ui.BindingActivity
import app.ui.BaseActivity

import utils.ActivityUtils

import tracking.entity.UserTracked

import consent.ConsentHelper

/**
 * Click listener that dispatches to the handler selected by [kind] for the given [target].
 */
class ClickDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {
    /**
     * Overloads are resolved on the static type at compile time, so the most specific one wins: an
     * AboutActivity variable picks kind 4 and finishes, while the same object held as a Context
     * picks kind 16 and opens settings.
     */
    constructor(target: AppPurchase) : this(0, target)

    constructor(target: PurchaseDevBottomSheet) : this(1, target)

    constructor(target: g0_2) : this(2, target)

    constructor(target: DeviceAuthDialog) : this(3, target)

    constructor(target: AboutActivity) : this(4, target)

    constructor(target: GuideActivity) : this(5, target)

    constructor(target: HistoryActivity) : this(6, target)

    constructor(target: PopupWindow) : this(7, target)

    constructor(target: Dialog) : this(8, target)

    constructor(target: ViewMapActivity) : this(10, target)

    constructor(target: LanguageUpdateActivity) : this(11, target)

    constructor(target: UserTracked) : this(12, target)

    constructor(target: TrackEmailAdapter) : this(13, target)

    constructor(target: BindingActivity<*>) : this(14, target)

    constructor(target: BaseActivity<*>) : this(15, target)

    constructor(target: Context) : this(16, target)

    override fun onClick(view: View) {
        when (kind) {
            0 -> AppPurchase.handleClick(target as AppPurchase, view)
            1 -> PurchaseDevBottomSheet.handleClick(target as PurchaseDevBottomSheet, view)
            2 -> (target as g0_2).cancel()
            3 -> (target as DeviceAuthDialog).d()
            4 -> (target as AboutActivity).finish()
            5 -> (target as GuideActivity).onBackPressed()
            6 -> (target as HistoryActivity).onBackPressed()
            7 -> (target as PopupWindow).dismiss()
            8 -> (target as Dialog).dismiss()
            9 -> {
                // The first-run picker once had its own screen; it is LanguageUpdateActivity, which
                // takes kind 11, so no constructor selects this kind now.
                val activity = target as LanguageUpdateActivity
                ActivityUtils.logEvent(activity, "language_fo_save_click")
                val bundle = Bundle()
                FirebaseAnalytics.getInstance(activity).logEvent("Tick_language", bundle)
                // counts how many times a language has been confirmed
                val sharedPreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt("first", sharedPreferences.getInt("first", 0) + 1)
                editor.apply()
                ConsentHelper.setLocale(activity.baseContext, activity.selectedLanguage)
                activity.startActivity(Intent(activity, IntroActivity::class.java).putExtra("INTRO_FROM_SPLASH", true))
                activity.finish()
            }
            10 -> (target as ViewMapActivity).onBackPressed()
            11 -> {
                val activity = target as LanguageUpdateActivity
                // selectedLanguage must be non-null or the !! throws; an empty string makes the
                // click do nothing until a language is picked.
                val language = activity.selectedLanguage!!
                if (language.isNotEmpty()) {
                    ActivityUtils.logEvent(activity, "language_fo_save_click")
                    val bundle = Bundle()
                    FirebaseAnalytics.getInstance(activity).logEvent("Tick_language", bundle)
                    // counts how many times a language has been confirmed
                    val sharedPreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // The "first" counter in the "data" preferences rises by one per confirmation:
                    // when absent it reads 0 and 1 is stored, and the next confirmation stores 2;
                    // apply() writes asynchronously.
                    editor.putInt("first", sharedPreferences.getInt("first", 0) + 1)
                    editor.apply()
                    // The locale is set before IntroActivity starts, and finish() comes last, so
                    // the picker leaves the back stack once the intro is launched.
                    ConsentHelper.setLocale(activity.baseContext, activity.selectedLanguage)
                    activity.startActivity(Intent(activity, IntroActivity::class.java).putExtra("INTRO_FROM_SPLASH", true))
                    activity.finish()
                }
            }
            12 -> {
                val user = target as UserTracked
                val users = FirebaseDatabase.getInstance().reference.child("users")
                // The key must be non-null, and its last three characters are dropped to name the
                // child under "users", so "abcd123" reads "users/abcd". The listener fires once
                // and receives both the user and the clicked view.
                val key = user.key!!
                users.child(key.dropLast(3)).addListenerForSingleValueEvent(EmptyUserListener(user, view))
            }
            13 -> {
                val adapter = target as TrackEmailAdapter
                val activity = adapter.activity
                Toast.makeText(activity, activity.getString(R.string.user_not_allow_tracking), Toast.LENGTH_SHORT).show()
            }
            14 -> {
                val activity = target as BindingActivity<*>
                // The activity's class goes to AppOpenManager before the settings intent starts,
                // so that call has already run when the app switches to the settings screen.
                AppOpenManager.getInstance().disableAppResumeWithActivity(activity.javaClass)
                activity.startActivity(Intent("android.settings.SETTINGS"))
            }
            15 -> BaseActivity.openSettings(target as BaseActivity<*>, view)
            else -> {
                // Since the constructor is private, only kind 16 (the Context constructor) reaches
                // this branch; it repeats kind 14 using the runtime class of that context.
                val context = target as Context
                AppOpenManager.getInstance().disableAppResumeWithActivity(context.javaClass)
                context.startActivity(Intent("android.settings.SETTINGS"))
            }
        }
    }
}
