/*
 * Shows the user's pin code and two switches, one for sharing location and one for asking the
 * system to exempt the app from battery optimization, along with native and interstitial ads.
 * getBinding builds the view holder and getData registers the permission launcher and loads the
 * pin. initView wires the listeners and pushes the current sharing state to the Firebase node
 * users/<uid>. The uid comes from Constants.uid or, when that is empty, from the "UIdUser"
 * preference, and the pin, the uid and the tracking flag are shared through Constants with the
 * rest of the app. needsAdReload carries the fact that an interstitial finished over to onStart,
 * which then refreshes the native ad once.
 */
package com.garravel.gpstracker.phone.activtity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import com.garravel.gpstracker.phone.ads.ShowInterCallback
import app.ui.BindingActivity
import app.ui.handlers.ShareCodeClickListener
import app.ui.handlers.ShareCodeResultListener
import com.garravel.gpstracker.phone.services.LocationService
import common.Constants
import layoutbinding.SettingsBinding
import utils.ActivityUtils

class ShareCodeActivity : BindingActivity<SettingsBinding>() {
    /**
     * Set only when consent is granted and the "native_share_tracking" flag is true. Otherwise it
     * stays null, and the safe call in onStart skips the reload.
     */
    var nativeManager: NativeManager? = null
    override fun getBinding(): SettingsBinding {
        // The root of the inflated layout must be a LinearLayout, because the cast when building
        // the binding throws ClassCastException otherwise.
        val view = layoutInflater.inflate(R.layout.activity_share_code, null, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.fr_ads
        // missingId is moved forward just before each lookup. For example, if ivBack is absent,
        // missingId already holds R.id.ivBack, so the exception names that view.
        val frAds: FrameLayout? = ActivityUtils.findChildViewById(view, R.id.fr_ads)
        if (frAds != null) {
            missingId = R.id.ivBack
            val ivBack: ImageView? = ActivityUtils.findChildViewById(view, R.id.ivBack)
            if (ivBack != null) {
                missingId = R.id.ivCopyPincode
                val ivCopyPincode: TextView? = ActivityUtils.findChildViewById(view, R.id.ivCopyPincode)
                if (ivCopyPincode != null) {
                    missingId = R.id.ivErrorBattery
                    val ivErrorBattery: ImageView? = ActivityUtils.findChildViewById(view, R.id.ivErrorBattery)
                    if (ivErrorBattery != null) {
                        missingId = R.id.ivErrorTrack
                        val ivErrorTrack: ImageView? = ActivityUtils.findChildViewById(view, R.id.ivErrorTrack)
                        if (ivErrorTrack != null) {
                            missingId = R.id.llBattery
                            val llBattery: LinearLayout? = ActivityUtils.findChildViewById(view, R.id.llBattery)
                            if (llBattery != null) {
                                missingId = R.id.scAllowBattery
                                val scAllowBattery: SwitchCompat? =
                                    ActivityUtils.findChildViewById(view, R.id.scAllowBattery)
                                if (scAllowBattery != null) {
                                    missingId = R.id.scAllowTracking
                                    val scAllowTracking: SwitchCompat? =
                                        ActivityUtils.findChildViewById(view, R.id.scAllowTracking)
                                    if (scAllowTracking != null) {
                                        missingId = R.id.tvPincode
                                        val tvPincode: TextView? =
                                            ActivityUtils.findChildViewById(view, R.id.tvPincode)
                                        if (tvPincode != null) {
                                            missingId = R.id.tvShare
                                            val tvShare: TextView? =
                                                ActivityUtils.findChildViewById(view, R.id.tvShare)
                                            if (tvShare != null) {
                                                return SettingsBinding(
                                                    view as LinearLayout, frAds, ivBack, ivCopyPincode,
                                                    ivErrorBattery, ivErrorTrack, llBattery, scAllowBattery,
                                                    scAllowTracking, tvPincode, tvShare
                                                )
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
        // getResourceName returns the full "package:type/entry" name, so the exception message is
        // readable without the numeric id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Assigned in getData. Calling launch before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Reassigned with a fresh client on every uploadLastLocation call.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set true only in an interstitial's onAdComplete and reset to false at the start of each
     * switch click or toggle. onStart consumes it.
     */
    var needsAdReload = false

    override fun getData() {
        // registerForActivityResult must be called before the activity reaches STARTED;
        // registering later throws.
        // ShareCodeResultListener sets the switch to the result: a denial unchecks it, which
        // fires the checked-change listener, so it also writes "OFF" and clears ShareOn.
        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), ShareCodeResultListener(this, 0)
        )
        // Read from the "loginPrefs" store only while the pin is empty. When no "SecurityCode" is
        // stored, the pin stays empty and initView repeats the same lookup.
        if (Constants.pin == "") {
            val sharedPreferences = this.getSharedPreferences("loginPrefs", MODE_PRIVATE)
            Constants.pin =
                sharedPreferences.getString("SecurityCode", "").toString()
        }
    }

    /**
     * Writes the device's last known position as the string fields "latitudes" and "longitudes"
     * under the user's node. It does nothing, and gives no feedback, when neither fine nor coarse
     * location permission is granted.
     */
    fun uploadLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The lookup is asynchronous. lastLocation can deliver null when there is no cached
            // fix, and then nothing is written.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude

                    val databaseReference =
                        FirebaseDatabase.getInstance().reference.child("users")
                    // Constants.uid takes priority. The stored "UIdUser" preference is used only when
                    // it is empty.
                    val reference = if (Constants.uid == "") {
                        val prefs = this.getSharedPreferences("UIdUser", Context.MODE_PRIVATE)
                        databaseReference.child(prefs.getString("UIdUser", "")!!)
                    } else {
                        databaseReference.child(Constants.uid)
                    }

                    // --- Tạo dữ liệu cập nhật ---
                    val updates = HashMap<String, Any>()
                    // A write is skipped only when both coordinates are exactly 0.0. For example,
                    // (0.0, 10.5) is still uploaded.
                    if (latitude != 0.0 || longitude != 0.0) {
                        // The values are stored as text, so 21.0285 becomes "21.0285".
                        updates["latitudes"] = latitude.toString()
                        updates["longitudes"] = longitude.toString()
                        // updateChildren changes only the listed keys, and leaves the other fields
                        // of the user node as they are.
                        reference.updateChildren(updates)
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    Log.e("TAG", "onComplete: update Location successful")
                                } else {
                                    Log.e("TAG", "onComplete: update Location failed", task.exception)
                                }
                            }
                    }
                }
            }.addOnFailureListener { e ->
                Log.e("TAG", "Failed to get last location: $e")
            }
        }

    }

    /**
     * Builds the ad views, binds all the click listeners, fills in the pin and the initial
     * tracking switch state, and then syncs that state to Firebase before it attaches the toggle
     * listener.
     */
    override fun initView() {
        ActivityUtils.logEvent(this, "share_tracking_view")

        // Without consent, no native ad is built and the ad container is hidden.
        if (AdsConsentManager.getConsentResult(this)) {
            if (SharePreAds.getBooleanTrue(this, "native_share_tracking")) {

                val nativeBuilder = NativeBuilder(
                    this,
                    findViewById<FrameLayout>(R.id.fr_ads),
                    R.layout.ads_shimmer_btn_ads_bottom,
                    R.layout.ads_native_btn_ads_bottom
                )

                // The ad unit IDs are looked up under the same "native_share_tracking" name that
                // is used for the enable flag.
                nativeBuilder.setListIdAd(
                    AdmobApi.getInstance().getListIDByName("native_share_tracking")
                )

                nativeManager = NativeManager(this, this, nativeBuilder)

            }
        } else {

            binding.container.visibility = View.GONE

        }

        // The click itself toggles the switch, but onResume overwrites the checked state with the
        // real system exemption state. The switch therefore shows whether the user granted the
        // exemption, not the tap.
        binding.firstSwitch.setOnClickListener {
            needsAdReload = false
            AdsHelper.showInterGeneral(this@ShareCodeActivity, object : ShowInterCallback() {
                override fun onAdComplete() {
                    // The system dialog opens only after the interstitial reports completion. If
                    // the ad never completes, the dialog is not shown.
                    needsAdReload = true
                    AdsHelper.loadInterGeneralAd(this@ShareCodeActivity)

                    // Mở popup battery optimization
                    val intent = Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    ).apply {
                        // This settings action requires a "package:<name>" URI that names the app
                        // asking for the exemption.
                        data = "package:${applicationContext.packageName}".toUri()
                    }
                    this@ShareCodeActivity.startActivity(intent)
                }

            }, ActivityUtils.interGeneralConfig)


        }
        // Each view passes its own index to ShareCodeClickListener, which picks the action from
        // that index.
        binding.topRow.setOnClickListener(ShareCodeClickListener(this, 0))
        binding.icon.setOnClickListener(ShareCodeClickListener(this, 1))

        if (Constants.pin == "") {
            val sharedPreferences = this.getSharedPreferences("loginPrefs", MODE_PRIVATE)
            Constants.pin =
                sharedPreferences.getString("SecurityCode", "").toString()
        }
        // Shows the pin that was loaded from Constants or the "loginPrefs" store.
        binding.firstSubtitle.text = Constants.pin
        binding.title.setOnClickListener(ShareCodeClickListener(this, 2))
        binding.secondSubtitle.setOnClickListener(ShareCodeClickListener(this, 3))
        // All three conditions must hold. For example, if trackingEnabled is true but fine
        // permission was revoked, the switch starts unchecked and "OFF" is written below. The
        // listener is attached only after this assignment, so setting the state here does not fire
        // it.
        binding.secondSwitch.isChecked = Constants.trackingEnabled &&
            isLocationEnabled() &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // The stored "share" value is reset to match the switch each time initView runs, so the
        // server follows the real permission and location state.
        val shareStatus: MutableMap<String?, Any?> =
            HashMap()
        if (binding.secondSwitch.isChecked) {
            shareStatus["share"] = "ON"
        } else {
            shareStatus["share"] = "OFF"
        }
        val databaseReference =
            FirebaseDatabase.getInstance().reference.child("users")
        var reference: DatabaseReference
        if (Constants.uid == "") {
            val prefs = this.getSharedPreferences("UIdUser", MODE_PRIVATE)
            val uid = prefs.getString("UIdUser", "")
            reference = databaseReference.child(uid!!)
        } else {
            reference = databaseReference.child(Constants.uid)
        }
        // The completion result goes to the same ShareCodeResultListener index that the permission
        // launcher uses.
        reference.updateChildren(shareStatus).addOnCompleteListener(ShareCodeResultListener(this, 0))
        // Runs on every change to the tracking switch, including changes made from code after this
        // point.
        binding.secondSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            needsAdReload = false
            if (isChecked) {
                // An interstitial is shown only when tracking is turned on. When the ad completes,
                // the next one is preloaded and onStart is marked to refresh the native ad.
                AdsHelper.showInterGeneral(this@ShareCodeActivity, object : ShowInterCallback() {
                    override fun onAdComplete() {
                        needsAdReload = true
                        AdsHelper.loadInterGeneralAd(this@ShareCodeActivity)
                    }

                }, ActivityUtils.interGeneralConfig)
            }
            if (isChecked) {
                // The preference and the sharing flag are set to true before the location and
                // permission checks. With location off, the flag stays true while the user is
                // sent to the home screen.
                val shareOnPrefs = getSharedPreferences("ShareOn", MODE_PRIVATE)
                val shareEditor = shareOnPrefs.edit()
                shareEditor.putBoolean("ShareOn", true)
                shareEditor.apply()
                Constants.trackingEnabled = true
                if (isLocationEnabled()) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // This map shadows the one used for the initial sync, and it always writes
                        // "ON".
                        val shareStatus: MutableMap<String?, Any?> =
                            HashMap()
                        shareStatus["share"] = "ON"

                        val databaseReference =
                            FirebaseDatabase.getInstance().reference.child("users")
                        val uid: String
                        if (Constants.uid == "") {
                            val prefs = this.getSharedPreferences(
                                "UIdUser",
                                MODE_PRIVATE
                            )
                            uid = prefs.getString("UIdUser", "")!!
                        } else {
                            uid = Constants.uid
                        }
                        databaseReference.child(uid).updateChildren(shareStatus)
                            .addOnCompleteListener(ShareCodeResultListener(this, 0))

                        // All three group fields are overwritten with the same value in one
                        // updateChildren call.
                        val selectedGIDs: MutableMap<String?, Any?> =
                            HashMap()
                        val checkedGroupValues: String = ""

                        selectedGIDs["groupGID"] = checkedGroupValues
                        selectedGIDs["groupList"] = checkedGroupValues
                        selectedGIDs["groupListAll"] = checkedGroupValues
                        val ref = FirebaseDatabase.getInstance()
                            .reference.child("users")
                        ref.child(uid)
                            .updateChildren(selectedGIDs)
                            .addOnCompleteListener(
                                OnCompleteListener { task: Task<Void?> ->
                                    if (task.isSuccessful) {
                                        // Only success is logged. A failed group write is silent.
                                        Log.e(
                                            "TAG",
                                            "onComplete: Xoá thành công"
                                        )
                                    }
                                })


                        // Turning sharing on also pushes the current last known position right
                        // away.
                        uploadLastLocation()
                    } else {

                        // Without fine permission it is asked for; the result continues in
                        // ShareCodeResultListener.
                        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                } else {
                    // With location services off, the user is sent to the home screen.
                    // FLAG_ACTIVITY_NEW_TASK launches the launcher in its own task.
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this.startActivity(intent)
                }
            } else {

                // Turning tracking off writes "OFF" with no completion listener, clears the
                // "ShareOn" preference and the flag, and stops LocationService.
                val shareStatus: MutableMap<String?, Any?> =
                    HashMap()
                shareStatus["share"] = "OFF"

                val databaseReference =
                    FirebaseDatabase.getInstance().reference.child("users")
                val uid: String
                if (Constants.uid == "") {
                    val prefs = this.getSharedPreferences("UIdUser", MODE_PRIVATE)
                    uid = prefs.getString("UIdUser", "")!!
                } else {
                    uid = Constants.uid
                }
                databaseReference.child(uid).updateChildren(shareStatus)

                val shareOnPrefs = getSharedPreferences("ShareOn", MODE_PRIVATE)
                val shareEditor = shareOnPrefs.edit()
                shareEditor.putBoolean("ShareOn", false)
                shareEditor.apply()
                Constants.trackingEnabled = false
                // stopService only returns false when the service is not running, so this is
                // harmless after a repeated toggle.
                stopService(Intent(this, LocationService::class.java))
            }
        }

        binding.leftIcon.setOnClickListener(ShareCodeClickListener(this, 5))
        binding.rightIcon.setOnClickListener(ShareCodeClickListener(this, 4))
    }

    /**
     * Replaces the default back handling, because super.onBackPressed is never called. Both ad
     * callbacks open HomeActivity and finish this screen.
     */
    override fun onBackPressed() {
        AdsHelper.showInterBack(this, object : InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                val intent = Intent(this@ShareCodeActivity, HomeActivity::class.java)
                // SINGLE_TOP reuses a HomeActivity that is already at the top instead of stacking
                // a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }

            override fun onNextAction() {
                super.onNextAction()
                val intent = Intent(this@ShareCodeActivity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
                // Only the onNextAction path preloads the next back interstitial.
                HomeActivity.loadInterBackAd(this@ShareCodeActivity)
            }
        }, ActivityUtils.interstitialAd)
    }

    /**
     * Re-reads the battery exemption on every resume, so the switch reflects what the user chose
     * in the system dialog. firstSwitch has only a click listener, so this assignment starts no
     * ad.
     */
    override fun onResume() {
        super.onResume()
        val isIgnoringOptimizations =
            (applicationContext.getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                applicationContext.packageName
            )
        binding.firstSwitch.isChecked = isIgnoringOptimizations
    }

    companion object {
        const val initialIndex: Int = 0
    }

    /**
     * Refreshes the native ad at most once per completed interstitial, because the flag is cleared
     * right after the reload.
     */
    override fun onStart() {
        super.onStart()

        if (needsAdReload) {
            nativeManager?.setReloadAds()
            needsAdReload = false
        }
    }
}
