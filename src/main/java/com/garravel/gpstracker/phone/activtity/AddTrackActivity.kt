/*
 * Builds the add-track form, checks the account a user enters against Firebase, and saves it
 * locally. getBinding inflates the layout and fails fast if any required view is missing; initView
 * may show a native ad and hooks two views to AddTrackClickListener. When the Firebase read for an
 * account finishes, AccountCheckListener checks that the account has a uid and a matching pin,
 * shows a custom toast, and dismisses the activity's progress dialog on every outcome. A
 * successful check also inserts a UserTracking row and closes the screen. A back press goes
 * through the shared back interstitial and then finishWithAds.
 */
package com.garravel.gpstracker.phone.activtity

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import com.garravel.gpstracker.phone.database.UserDatabase
import app.ui.handlers.AddTrackClickListener
import app.ui.handlers.InterstitialLoadCallback
import app.ui.handlers.ToastViewHelper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import layoutbinding.EditFormBinding
import tracking.entity.UserTracking
import toast.ToastHolder
import toast.ToastTouchListener
import app.ui.BindingActivity
import utils.ActivityUtils
import java.util.Objects

class AddTrackActivity : BindingActivity<EditFormBinding>() {

    override fun getBinding(): EditFormBinding {
        val view = layoutInflater.inflate(R.layout.activity_add_track, null, false)
        // missingId always holds the ID of the view being looked up, so the exception names the
        // first view that is absent. For example, if nickname returns null, missingId was just set
        // to R.id.nickname and the message names that ID.
        var missingId = R.id.fr_ads
        val frAds = ActivityUtils.findChildViewById(view, R.id.fr_ads) as FrameLayout?
        if (frAds != null) {
            missingId = R.id.imgBackAddTrack
            val imgBack = ActivityUtils.findChildViewById(view, R.id.imgBackAddTrack) as ImageView?
            if (imgBack != null) {
                missingId = R.id.llToolbar
                val toolbar = ActivityUtils.findChildViewById(view, R.id.llToolbar) as CardView?
                if (toolbar != null) {
                    missingId = R.id.locatepin
                    val locatePin = ActivityUtils.findChildViewById(view, R.id.locatepin) as EditText?
                    if (locatePin != null) {
                        missingId = R.id.nickname
                        val nickname = ActivityUtils.findChildViewById(view, R.id.nickname) as EditText?
                        if (nickname != null) {
                            missingId = R.id.rl_native
                            val rlNative = ActivityUtils.findChildViewById(view, R.id.rl_native) as LinearLayout?
                            if (rlNative != null) {
                                missingId = R.id.savebutton
                                val saveButton = ActivityUtils.findChildViewById(view, R.id.savebutton) as ImageView?
                                if (saveButton != null) {
                                    missingId = R.id.show
                                    val show = ActivityUtils.findChildViewById(view, R.id.show) as LinearLayout?
                                    if (show != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        return EditFormBinding(
                                            view as LinearLayout, frAds, imgBack, toolbar, locatePin,
                                            nickname, rlNative, saveButton, show
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its "package:type/entry" name so the message
        // is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun initView() {
        // Without consent no ad is requested and the container is hidden; with consent but the
        // "native_set_info" flag off, the container stays visible and empty.
        if (AdsConsentManager.getConsentResult(this)) {
            if (SharePreAds.getBooleanTrue(this, "native_set_info")) {
                val builder = NativeBuilder(
                    this, findViewById<FrameLayout>(R.id.fr_ads),
                    R.layout.ads_shimmer_btn_ads_bottom,
                    R.layout.ads_native_btn_ads_bottom
                )
                // Ad unit IDs come from the shared AdmobApi list stored under the same key that
                // gates this block.
                builder.setListIdAd(AdmobApi.getInstance().getListIDByName("native_set_info"))
                // The manager is created from the builder and not kept in any field.
                NativeManager(this, this, builder)
            }
        } else {
            binding.container.visibility = View.GONE
        }
        // AccountCheckListener later dismisses activity.progressDialog in every branch, so that
        // dialog has to be set up before any account check runs.
        setDialogProgress()

        // Both views use the same listener type for this activity, so the integer codes 0 and 1
        // are the only thing that sets the two handlers apart.
        binding.thumbnail.setOnClickListener(AddTrackClickListener(this@AddTrackActivity, 0))
        binding.image.setOnClickListener(AddTrackClickListener(this, 1))
    }

    override fun getData() {

    }

    override fun onBackPressed() {
        // Both callbacks end in finishWithAds, so the screen closes whether the ad is closed by
        // the user or the flow moves straight on; the ad passed is the one held in the shared
        // ActivityUtils field.
        AdsHelper.showInterBack(this@AddTrackActivity, object : InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                finishWithAds()
            }

            override fun onNextAction() {
                super.onNextAction()
                finishWithAds()
            }
        }, ActivityUtils.interstitialAd)
    }

    companion object{
        const val ZERO_CODE : Int = 0

        // Closes the screen and preloads the next back interstitial when online; otherwise closes the whole task.
        @JvmStatic
        fun AddTrackActivity.finishWithAds() {
            // The receiver is checked for null before any activity call.
            Objects.requireNonNull(this)
            System.gc()
            if (isNetworkAvailable()) {
                finish()
                // The shared ad is cleared after finish so the next screen's back press does not
                // get the ad that was just used.
                ActivityUtils.interstitialAd = null
                if (SharePreAds.getBooleanTrue(this, "inter_back")
                    && AdsConsentManager.getConsentResult(this)
                ) {
                    // A new ad is requested only when both the "inter_back" flag and consent hold;
                    // InterstitialLoadCallback receives the result.
                    Admob.getInstance().loadInterAdsFloor(
                        this,
                        AdmobApi.getInstance().getListIDByName(
                            "inter_back"
                        ), InterstitialLoadCallback()
                    )
                }
            } else {
                finishAffinity()
            }
        }
    }

    /**
     * Handles one Firebase read for an account: pin is the value the stored pin must match, and
     * nickname, locatePin and pin are saved together on success.
     */
    class AccountCheckListener(
        private val activity: AddTrackActivity,
        private val pin: String,
        private val nickname: String,
        private val locatePin: String
    ) : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // A missing uid child means no such account exists, so this case is checked before the
            // pin.
            if (dataSnapshot.child("uid").getValue() == null) {
                val message = activity.getString(R.string.no_registration_in_the_Server)
                showToast(activity, message)
                activity.progressDialog.dismiss()
            } else if (pin != java.lang.String.valueOf(dataSnapshot.child("pin").getValue())) {
                val message = activity.getString(R.string.Wrong_Registered)
                showToast(activity, message)
                activity.progressDialog.dismiss()
            } else {
                // The final true is passed as is to the new row for every saved account.
                val userTracking = UserTracking(nickname, locatePin, pin, true)
                // If getInstance returns null, the safe calls skip the insert, and the branch
                // still goes on to report success.
                UserDatabase.getInstance(activity)?.locationDao()?.insert(userTracking)
                val message = activity.getString(R.string.Saved_Successfully)
                showToast(activity, message)
                activity.progressDialog.dismiss()
                ActivityUtils.logEvent(activity, "tracking_user_add_account_success")
                // The dialog is dismissed and the event logged before finish, so the activity is
                // still live for both calls.
                activity.finish()
            }
        }

        /**
         * A cancelled read also dismisses the dialog, so the form is never left behind a spinner.
         */
        override fun onCancelled(error: DatabaseError) {
            activity.progressDialog.dismiss()
            Toast.makeText(activity, "Failed!!!", Toast.LENGTH_SHORT).show()
        }

        // Replaces any visible custom toast with a new one at the bottom of the screen.
        private fun showToast(context: Context, message: String) {
            // ToastHolder keeps one shared toast, so a new message cancels the one still showing.
            if (ToastHolder.toast != null) {
                ToastHolder.toast!!.cancel()
            }
            val view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
            // The toast uses the application context, while the view is inflated with the given
            // context.
            val toast = Toast(context.applicationContext)
            ToastHolder.toast = toast
            // The toast sits at the bottom, centered horizontally, raised 20 pixels from the edge.
            toast.setGravity(Gravity.BOTTOM, 0, 20)
            ToastHolder.toast!!.duration = Toast.LENGTH_SHORT
            (ToastViewHelper.attachToastView(
                ToastHolder.toast, view, R.id.text,
                "null cannot be cast to non-null type android.widget.TextView"
            ) as TextView).text = message
            ToastHolder.toast!!.show()
            // The touch listener is added after show, on the view given to the toast.
            view.setOnTouchListener(ToastTouchListener.instance)
        }
    }
}
