/*
 * Lists tracked users read from UserDatabase in a RecyclerView, where each row's delete action
 * opens a confirmation dialog, and shows a banner ad only when allowed. initView does all the
 * setup: it reads the list, builds the delete lambda, and hands both to UserTrackedAdapter. Back
 * presses go through AdsHelper.showInterBack with the cached back interstitial. Both of its
 * outcomes open HomeActivity and finish this screen, and only onNextAction also reloads that
 * interstitial.
 */
package com.garravel.gpstracker.phone.activtity

import app.tracking.UserTrackedAdapter
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BindingActivity
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.util.AdsConsentManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import com.garravel.gpstracker.phone.database.UserDatabase
import app.ui.handlers.DialogClickListener
import layoutbinding.ListScreenBinding
import tracking.entity.UserTracked
import utils.ActivityUtils

class HistoryActivity : BindingActivity<ListScreenBinding>() {
    var adapter: UserTrackedAdapter? = null
    var trackedUsers: List<UserTracked> = ArrayList()
    override fun getBinding() = ListScreenBinding.inflate(layoutInflater)

    override fun initView() {
        ActivityUtils.logEvent(this, "recover_list_view")
        binding.icon.setOnClickListener(com.welvora.ads.billing.ClickDispatcher(this))
        // The banner needs both the "banner_all" flag and a true consent result; if either check
        // fails, the toolbar container is hidden instead.
        if (SharePreAds.getBooleanTrue(this, "banner_all") && AdsConsentManager.getConsentResult(
                this
            )
        ) {
            refreshBannerAd()
        } else {
            binding.toolbarContainer.setVisibility(View.GONE)
        }

        // If the lookup throws, trackedUsers keeps its initial empty ArrayList, so the adapter
        // still gets a list.
        try {
            val db = UserDatabase.getInstance(this)
            // db!! throws if getInstance returns null, and the catch below handles that the same
            // way as a failed query.
            val trackedUserDAO = db!!.userDao()
            trackedUsers = trackedUserDAO.findByEmailUser("")
        } catch (e: Exception) {
            Log.e(getLocalClassName(), "Exceptionxxx: ", e)
        }


        // Asks for confirmation before deleting a tracked user
        val onDeleteClick: (UserTracked) -> Unit = { item: UserTracked ->
            val dialog = AlertDialog.Builder(this@HistoryActivity)
                .setView(layoutInflater.inflate(R.layout.dialog_confirm_delete, null))
                .show()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            val txtCancel: TextView = dialog.findViewById(R.id.txtCancel)!!
            val txtDelete: TextView = dialog.findViewById(R.id.txtDelete)!!
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(false)
            txtCancel.setOnClickListener(com.welvora.ads.billing.ClickDispatcher(dialog))
            txtDelete.setOnClickListener(DialogClickListener(this@HistoryActivity, item, dialog))
        }

        // The adapter is built after the lookup, so it gets either the loaded list or the empty
        // one. The delete dialog above is non-cancelable, so back presses and outside taps don't
        // close it. Its width is 80% of the screen, e.g. 864 px on a 1080 px wide display.
        adapter = UserTrackedAdapter(this, trackedUsers, onDeleteClick)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.setLayoutManager(LinearLayoutManager(this))
        binding.recycler.setAdapter(adapter)
    }

    /**
     * Left empty, since the list is loaded in initView.
     */
    override fun getData() {
    }

    override fun onBackPressed() {
        AdsHelper.showInterBack(this@HistoryActivity, object : InterCallback() {
            public override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                val intent = Intent(this@HistoryActivity, HomeActivity::class.java)
                // SINGLE_TOP stops a new HomeActivity from being created when one is already at
                // the top of the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                this@HistoryActivity.startActivity(intent)
                this@HistoryActivity.finish()
            }

            public override fun onNextAction() {
                super.onNextAction()
                val intent = Intent(this@HistoryActivity, HomeActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                this@HistoryActivity.startActivity(intent)
                this@HistoryActivity.finish()
                // loadInterBackAd first clears ActivityUtils.interstitialAd, the value passed to
                // showInterBack below, and then loads a new one.
                HomeActivity.loadInterBackAd(this@HistoryActivity)
            }
        }, ActivityUtils.interstitialAd)
    }


}
