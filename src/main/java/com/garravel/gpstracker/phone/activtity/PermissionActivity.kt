/*
 * Shows the permission step of onboarding, with an optional native ad, three click targets, and a
 * done icon that appears once every entry of locationPermissions is granted. getBinding resolves
 * the required views by id. initView wires the ad and hands PermissionClickListener the codes 0 to
 * 2. onResume rechecks the grants each time the screen comes back into view, which covers a return
 * from a system permission dialog or from settings.
 */
package com.garravel.gpstracker.phone.activtity

import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.SharePreAds
import app.ui.BindingActivity
import app.ui.handlers.PermissionClickListener
import layoutbinding.PermissionBinding
import utils.ActivityUtils

class PermissionActivity : BindingActivity<PermissionBinding>() {
    override fun getBinding(): PermissionBinding {
        // Uses the same staged lookup as the intro screen: id moves ahead before each check so the
        // exception names the first missing view. The root must be a LinearLayout.
        val view = layoutInflater.inflate(R.layout.activity_permission, null, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.fr_ads
        val frAds = ActivityUtils.findChildViewById(view, R.id.fr_ads) as FrameLayout?
        if (frAds != null) {
            id = R.id.img_arrow_next
            val imgArrowNext = ActivityUtils.findChildViewById(view, R.id.img_arrow_next) as ImageView?
            if (imgArrowNext != null) {
                id = R.id.iv_select_storage_permission
                val ivSelectStoragePermission =
                    ActivityUtils.findChildViewById(view, R.id.iv_select_storage_permission) as ImageView?
                if (ivSelectStoragePermission != null) {
                    id = R.id.iv_set_storage_permission
                    val ivSetStoragePermission =
                        ActivityUtils.findChildViewById(view, R.id.iv_set_storage_permission) as ImageView?
                    if (ivSetStoragePermission != null) {
                        id = R.id.tvContinue
                        val tvContinue = ActivityUtils.findChildViewById(view, R.id.tvContinue) as TextView?
                        if (tvContinue != null) {
                            return PermissionBinding(
                                view as LinearLayout,
                                frAds,
                                imgArrowNext,
                                ivSelectStoragePermission,
                                ivSetStoragePermission,
                                tvContinue
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getData() {

    }

    override fun initView() {
        ActivityUtils.logEvent(this, "permission_open")
        if (AdsConsentManager.getConsentResult(this)) {
            // With consent but with native_permission off, fr_ads is hidden by a direct lookup.
            // Without consent, binding.frAds is hidden. In both cases the ad slot takes no layout
            // space.
            if (SharePreAds.getBooleanTrue(this, "native_permission")) {
                val nativeBuilder = NativeBuilder(
                    this,
                    findViewById(R.id.fr_ads),
                    R.layout.ads_shimmer_permission,
                    R.layout.ads_native_permission
                )
                nativeBuilder.setListIdAd(AdmobApi.getInstance().listIDNativePermission)
                NativeManager(this,this,nativeBuilder)
            } else if (findViewById<View>(R.id.fr_ads) != null) {
                findViewById<View>(R.id.fr_ads)?.visibility = View.GONE
            }
        } else {
            binding.frAds.visibility = View.GONE
        }

        // Codes 0, 1 and 2 let one listener class tell the set icon, the continue text and the
        // arrow apart.
        binding.ivSetStoragePermission.setOnClickListener(PermissionClickListener(this, 0))
        binding.tvContinue.setOnClickListener(PermissionClickListener(this, 1))
        binding.imgArrowNext.setOnClickListener(PermissionClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // Marks the permission step done once every requested permission is granted
        var allGranted = true
        // Stops at the first permission that is not granted. An empty locationPermissions leaves
        // allGranted true.
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }
        // This is the same icon swap as PermissionCallback.onPermissionGranted. A failed check
        // leaves the icons as they are.
        if (allGranted) {
            binding.ivSelectStoragePermission.visibility = View.VISIBLE
            binding.ivSetStoragePermission.visibility = View.INVISIBLE
        }
    }

    companion object {
        const val index = 0
    }
}
