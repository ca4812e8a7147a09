/*
 * Lets the user pick a map type with four switches and returns the choice to the caller.
 * getBinding builds the binding from activity_view_map. getData reads the current type from the
 * "Type_map_current" extra and checks the matching switch. initView attaches a
 * CheckedChangeListener with its own code to each switch and shows or hides the banner. On back,
 * mapType is returned as "type_map_choice" with RESULT_OK once the back interstitial closes or is
 * skipped.
 */
package com.garravel.gpstracker.phone.activtity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.util.AdsConsentManager
import com.google.android.gms.maps.GoogleMap
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import app.ui.BindingActivity
import app.ui.handlers.CheckedChangeListener
import layoutbinding.SwitchGridBinding
import utils.ActivityUtils

class ViewMapActivity : BindingActivity<SwitchGridBinding>() {

    /**
     * Each required view is looked up in order, and id follows the lookup, so the thrown message
     * names the first missing view. A missing switchNormalMap, for example, leaves id at
     * R.id.switchNormalMap. The root must be a LinearLayout for the cast to succeed.
     */
    override fun getBinding(): SwitchGridBinding {
        val view = layoutInflater.inflate(R.layout.activity_view_map, null, false)
        var id = R.id.cv_Hybrid
        val cvHybrid = ActivityUtils.findChildViewById(view, R.id.cv_Hybrid) as CardView?
        if (cvHybrid != null) {
            id = R.id.cv_Normal
            val cvNormal = ActivityUtils.findChildViewById(view, R.id.cv_Normal) as CardView?
            if (cvNormal != null) {
                id = R.id.cv_Satellite
                val cvSatellite = ActivityUtils.findChildViewById(view, R.id.cv_Satellite) as CardView?
                if (cvSatellite != null) {
                    id = R.id.fr_banner
                    val frBanner = ActivityUtils.findChildViewById(view, R.id.fr_banner) as FrameLayout?
                    if (frBanner != null) {
                        id = R.id.imgBackView
                        val imgBackView = ActivityUtils.findChildViewById(view, R.id.imgBackView) as ImageView?
                        if (imgBackView != null) {
                            id = R.id.llToolbar
                            val llToolbar = ActivityUtils.findChildViewById(view, R.id.llToolbar) as CardView?
                            if (llToolbar != null) {
                                id = R.id.switchHybridMap
                                val switchHybridMap =
                                    ActivityUtils.findChildViewById(view, R.id.switchHybridMap) as SwitchCompat?
                                if (switchHybridMap != null) {
                                    id = R.id.switchNormalMap
                                    val switchNormalMap =
                                        ActivityUtils.findChildViewById(view, R.id.switchNormalMap) as SwitchCompat?
                                    if (switchNormalMap != null) {
                                        id = R.id.switchSatelliteMap
                                        val switchSatelliteMap =
                                            ActivityUtils.findChildViewById(view, R.id.switchSatelliteMap) as SwitchCompat?
                                        if (switchSatelliteMap != null) {
                                            id = R.id.switchTerrainMap
                                            val switchTerrainMap =
                                                ActivityUtils.findChildViewById(view, R.id.switchTerrainMap) as SwitchCompat?
                                            if (switchTerrainMap != null) {
                                                val inflate = SwitchGridBinding(
                                                    view as LinearLayout, cvHybrid, cvNormal, cvSatellite, frBanner,
                                                    imgBackView, llToolbar, switchHybridMap, switchNormalMap,
                                                    switchSatelliteMap, switchTerrainMap
                                                )
                                                return inflate
                                            }
                                        }
                                    }
                                }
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
     * Starts as MAP_TYPE_NORMAL and is replaced by the intent extra in getData. Whatever value it
     * holds at back-press time is what gets returned.
     */
    var mapType : Int = GoogleMap.MAP_TYPE_NORMAL



    override fun getData() {
        mapType = intent.getIntExtra("Type_map_current", GoogleMap.MAP_TYPE_NORMAL)
        // All four switches are cleared first so that at most one ends up checked. A type outside
        // the four cases, such as MAP_TYPE_NONE, leaves all of them off while mapType keeps that
        // value.
        binding.firstSwitch.isChecked = false
        binding.secondSwitch.isChecked = false
        binding.thirdSwitch.isChecked = false
        binding.fourthSwitch.isChecked = false
        // Mapping used here: first switch is hybrid, second is normal, third is satellite, fourth
        // is terrain.
        when (mapType) {
            GoogleMap.MAP_TYPE_NORMAL -> binding.secondSwitch.isChecked = true
            GoogleMap.MAP_TYPE_TERRAIN -> binding.fourthSwitch.isChecked = true
            GoogleMap.MAP_TYPE_HYBRID -> binding.firstSwitch.isChecked = true
            GoogleMap.MAP_TYPE_SATELLITE -> binding.thirdSwitch.isChecked = true
        }
    }

    override fun initView(){
        // Without consent, the banner container is hidden and no banner is requested.
        if (AdsConsentManager.getConsentResult(this)) {
            refreshBannerAd()
        }else{
            binding.container.visibility = View.GONE
        }
        // The listener codes do not follow the switch order: the first switch gets 1, the second
        // 0, the third 2 and the fourth 3.
        binding.firstSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,1))
        binding.secondSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,0))
        binding.thirdSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,2))
        binding.fourthSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,3))
        // The back icon goes through the same interstitial path as the system back button.
        binding.icon.setOnClickListener { onBackPressed() }
    }

    /**
     * The result is set only inside the ad callbacks, so the activity stays open until
     * showInterBack calls one of them. super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        AdsHelper.showInterBack(this,object: InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                //back pressed
                val intent = Intent()
                intent.putExtra("type_map_choice",mapType)
                setResult(RESULT_OK,intent)
                finish()
            }

            override fun onNextAction() {
                super.onNextAction()
                //back pressed
                val intent = Intent()
                intent.putExtra("type_map_choice",mapType)
                setResult(RESULT_OK,intent)
                finish()
                // Only the skipped-ad path asks HomeActivity to load the next back interstitial,
                // and it does so after finish().
                HomeActivity.loadInterBackAd(this@ViewMapActivity)
            }
        },ActivityUtils.interstitialAd)

    }
}
