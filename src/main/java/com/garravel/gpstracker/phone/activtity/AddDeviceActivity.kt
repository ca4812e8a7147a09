/*
 * Shows the tracked users stored in UserDatabase through a TrackEmailAdapter, and sets up a native
 * ad slot when consent and a stored flag allow it. getData creates the adapter, initView wires the
 * ad and the click targets, and onResume reloads the list and toggles the empty or filled layout.
 * Because the adapter is lateinit, getData must have run before onResume. Leaving by back press
 * always restarts HomeActivity with NEW_TASK and SINGLE_TOP, whichever interstitial callback
 * fires.
 */
package com.garravel.gpstracker.phone.activtity

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import com.garravel.gpstracker.phone.database.UserDatabase
import app.tracking.TrackEmailAdapter
import tracking.entity.UserTracking
import app.ui.BindingActivity
import app.ui.handlers.AddDeviceClickListener
import layoutbinding.MainListBinding
import utils.ActivityUtils

class AddDeviceActivity : BindingActivity<MainListBinding>() {

    override fun getBinding(): MainListBinding {
        return MainListBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the first onResume. After that it holds the latest full result of the DAO's
     * all query.
     */
    var users: MutableList<UserTracking>? = null
    lateinit var adapter: TrackEmailAdapter
    /**
     * Stays null when consent is missing or "native_tracking" is false. Nothing else in this class
     * reads it.
     */
    var nativeManager: NativeManager? = null

    override fun getData() {
        adapter = TrackEmailAdapter(this)
        binding.list.adapter = adapter
    }

    override fun initView() {
        ActivityUtils.logEvent(this, "tracking_user_view")
        // Without consent, the header row is hidden. With consent but the flag off, the header
        // stays visible and no native ad is requested.
        if (AdsConsentManager.getConsentResult(this)) {
            if (SharePreAds.getBooleanTrue(this, "native_tracking")) {
                val nativeBuilder =
                    NativeBuilder(this,
                        findViewById<FrameLayout>(R.id.fr_ads),
                        R.layout.ads_shimmer_btn_ads_bottom, R.layout.ads_native_btn_ads_bottom)
                nativeBuilder.setListIdAd(
                    AdmobApi.getInstance().getListIDByName("native_tracking")
                )
                nativeManager = NativeManager(this, this, nativeBuilder)
            }
        } else {
            binding.header.visibility = View.GONE
        }
        // All four click targets share one listener type. The integer passed in is the only thing
        // that tells the targets apart, using the values 0 to 3.
        binding.avatar.setOnClickListener(AddDeviceClickListener(this, 0))
        binding.badge.setOnClickListener(AddDeviceClickListener(this, 1))
        binding.footer.setOnClickListener(AddDeviceClickListener(this, 2))
        val content = getString(R.string.status_info)
        val underlinedContent = SpannableString(content)
        // Both spans cover the whole string, from 0 to its length. EXCLUSIVE_EXCLUSIVE means they
        // do not grow if text is later inserted at either edge.
        underlinedContent.setSpan(StyleSpan(Typeface.ITALIC), 0, content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        underlinedContent.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.caption.text = underlinedContent
        binding.bottomRow.setOnClickListener(AddDeviceClickListener(this, 3))
    }

    override fun onBackPressed() {
        AdsHelper.showInterBack(this, object : InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                // NEW_TASK combined with SINGLE_TOP reuses a HomeActivity already on top instead
                // of stacking a second one. This screen then finishes.
                startActivity(Intent(this@AddDeviceActivity, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
                finish()
            }

            override fun onNextAction() {
                super.onNextAction()
                startActivity(Intent(this@AddDeviceActivity, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
                finish()
                HomeActivity.loadInterBackAd(this@AddDeviceActivity)
            }
        }, ActivityUtils.interstitialAd)
    }

    /**
     * The list is reloaded on every resume, so changes made on other screens show up when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        val userDatabase = UserDatabase.getInstance(this)
        val userTrackingDao = userDatabase?.locationDao()
        // This needs a database instance: if getInstance returns null, the !! throws a
        // NullPointerException here.
        users = userTrackingDao?.all!!
        adapter.userList = users!!
        adapter.notifyDataSetChanged()
        // The layout is chosen by list size. With zero users only topRow is visible. With one or
        // more users, list and bottomRow are visible and topRow is hidden.
        if (users!!.isEmpty()) {
            binding.topRow.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            binding.bottomRow.visibility = View.GONE
        } else {
            binding.bottomRow.visibility = View.VISIBLE
            binding.topRow.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
        }
    }

    companion object {
    }
}
