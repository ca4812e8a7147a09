/*
 * Shows a map screen that places this device's position as a "Me" marker, follows one chosen user
 * through a Firebase value listener, and uploads this device's own coordinates while tracking is
 * enabled. getData sets up the rating prompt, asks for the map and builds the friends list
 * adapter, whose two click lambdas redraw the map. onMapReady then stores the map, starts periodic
 * location updates and reads the last known fix. That fix fills latOfMe, lngOfMe, meLatLng and
 * meMarker, which the other methods reuse. onResume reloads the tracked users into the adapter,
 * and onDestroy detaches the Firebase listener and the location updates.
 */
package com.garravel.gpstracker.phone.activtity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.m_2.nameOfLocation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.welvora.ads.callback.BannerCallBack
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import com.garravel.gpstracker.phone.database.UserDatabase

import app.tracking.MarkerInfoAdapter
import app.tracking.UserTrackingAdapter

import app.ui.BindingActivity

import app.ui.handlers.LocationUpdateCallback
import app.ui.handlers.RealtimeTrackingClickListener
import app.ui.handlers.RealtimeTrackingFailureListener
import app.ui.handlers.RatingPromptCallbacks
import app.ui.handlers.TrackingDataListener

import common.Constants

import layoutbinding.ProfileScreenBinding

import dialog.BatteryDialog
import dialog.RatingDialog

import tracking.entity.UserTracking

import navigation.NavigationHelper

import toast.ToastHolder
import toast.ToastTouchListener

import utils.ActivityUtils

import kotlin.math.roundToInt

class RealtimeTrackingActivity : BindingActivity<ProfileScreenBinding>(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    var prevLatitude = 0.0
    var prevLongitude = 0.0
    var googleMap: GoogleMap? = null
    /**
     * Assigned from the "Me" marker once a fix arrives or on check-me, from the tracked user's
     * marker when it is placed or moved, or from a clicked marker.
     */
    lateinit var selectedMarker: Marker
    /**
     * Last known coordinates of this device. Both stay 0.0 until a fix arrives, and uploadLocation
     * treats the pair 0.0, 0.0 as having nothing to send.
     */
    var latOfMe: Double = 0.0
    var lngOfMe: Double = 0.0
    /**
     * Set from the same fix as latOfMe and lngOfMe. While it is null, the user-click handler stops
     * right after clearing the map and the my-location handler adds no "Me" marker.
     */
    var meLatLng: LatLng? = null
    var meMarker: Marker? = null
    var lastLatLng: LatLng? = null
    /**
     * userRef and userListener together form the one active subscription to a user's node. Each
     * user click detaches the old pair before attaching a new one, and onDestroy detaches the last
     * pair.
     */
    var userRef: DatabaseReference? = null
    var userListener: ValueEventListener? = null
    /**
     * Reset on each user click because googleMap.clear() has already removed the previous tracked
     * marker from the map.
     */
    var trackedMarker: Marker? = null
    /**
     * Epoch millis of the last upload that completed successfully. Starting at 0 means the first
     * upload always passes the interval check.
     */
    var lastUploadTime = 0L
    var mapTypeLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Kept so onDestroy can pass the same callback instance to removeLocationUpdates.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Created lazily in onResume and reused on later resumes; every dismiss first checks
     * isInitialized.
     */
    private lateinit var batteryDialog: Dialog

    /**
     * Set at the end of getData. onResume writes items into it, so getData must have run before
     * onResume.
     */
    private lateinit var adapterTracking: UserTrackingAdapter

    override fun getBinding(): ProfileScreenBinding {
        return ProfileScreenBinding.inflate(layoutInflater)
    }

    override fun getData() {
        // rateCount is read through the RatingDialog class, so it is shared across instances of
        // this screen. The prompt can appear only when the count is exactly 3: calls 1 and 2 do
        // nothing, and 4 and later skip it.
        RatingDialog.rateCount++
        if (RatingDialog.rateCount == 3) {
            val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
            // A true "rated" flag in the "data" preferences suppresses the prompt even on the
            // third visit.
            val rated = sharedPreferences.getBoolean("rated", false)
            if (!rated) {
                val ratingDialog = RatingDialog(this)
                ratingDialog.listener = RatingPromptCallbacks(ratingDialog, this)
                // show() throws BadTokenException when the window can no longer be attached. It is
                // caught so the rest of setup still runs.
                try {
                    ratingDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            }
        }
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // onMapReady arrives later, so googleMap stays null until then; both click lambdas
        // therefore go through googleMap?.
        mapFragment.getMapAsync(this)

        // Registered during setup because result launchers must be registered before the activity
        // is STARTED. The result is the map type picked in ViewMapActivity.
        mapTypeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), RealtimeTrackingFailureListener(this, 0)
        )

        // Redraws the map for the picked user. It clears all markers, re-adds "Me" with a fresh
        // address title, then moves the Firebase subscription to users/<uid>, handing the user and
        // its list position to TrackingDataListener.
        val onUserClick: (Int, UserTracking) -> Unit = { position, user ->
            ActivityUtils.logEvent(this@RealtimeTrackingActivity, "real_time_user_tracking_click")
            googleMap?.apply {
                clear()
                // With no fix yet, the lambda ends here. The map is left cleared and the earlier
                // Firebase listener stays attached.
                val latLng = meLatLng ?: return@apply

                setInfoWindowAdapter(MarkerInfoAdapter(this@RealtimeTrackingActivity))
                var address = nameOfLocation(
                    this@RealtimeTrackingActivity,
                    latOfMe,
                    lngOfMe
                )
                setLocationName(address)
                meMarker = addMarker(
                    MarkerOptions().position(latLng)
                        .title(buildTitle(this@RealtimeTrackingActivity, "Me", locationName))
                        .icon(
                            createIconFromResource(
                                this@RealtimeTrackingActivity,
                                R.drawable.track_of_me
                            )
                        )
                )

                // This must run before userRef is reassigned on the next line. Otherwise the old
                // reference is lost and its listener keeps delivering the previous user's data.
                userListener?.let { userRef?.removeEventListener(it) }
                userRef = FirebaseDatabase.getInstance().reference.child("users").child(user.uid)
                trackedMarker = null

                userListener = TrackingDataListener(this@RealtimeTrackingActivity, user, position)

                // The listener is stored in userListener first, so the same instance can be
                // removed later.
                userRef?.addValueEventListener(userListener!!)
            }
        }

        // It redraws only the "Me" marker, once a fix has set meLatLng, and stops following any
        // tracked user.
        val onMyLocationClick: () -> Unit = {
            googleMap?.apply {
                clear()
                setInfoWindowAdapter(MarkerInfoAdapter(this@RealtimeTrackingActivity))
                var address = nameOfLocation(
                    this@RealtimeTrackingActivity,
                    latOfMe,
                    lngOfMe
                )
                setLocationName(address)
                // If meLatLng is still null, meMarker becomes null and the map stays empty.
                meMarker = meLatLng?.let { addMarker(
                    MarkerOptions().position(it)
                        .title(buildTitle(this@RealtimeTrackingActivity, "Me", locationName))
                        .icon(
                            createIconFromResource(
                                this@RealtimeTrackingActivity,
                                R.drawable.track_of_me
                            )
                        )
                ) }
                // Xóa focus vào marker của người được track
                userListener?.let { userRef?.removeEventListener(it) }
            }
        }

        // Tạo adapter duy nhất
        adapterTracking = UserTrackingAdapter(this, onUserClick, onMyLocationClick)
        binding.rvFriends.adapter = adapterTracking
    }

    override fun initView() {
        ActivityUtils.logEvent(this, "real_time_view")
        // Shows 0 until onResume sets the real count from the database.
        findViewById<TextView>(R.id.tvNumberFriend)!!.text = getString(R.string.my_friends, 0)
        val sheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.fr_bottom_sheet)!!)
        val peekHeightInDp = 145
        // Converts dp to pixels. For example, 145 dp at density 2.75 gives 398.75, which rounds to
        // 399 px.
        val peekHeightInPx =
            (peekHeightInDp * resources.displayMetrics.density).roundToInt()
        sheetBehavior.peekHeight = peekHeightInPx
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // There are three banner cases. With consent and the "collapse_banner" flag, a collapsible
        // banner loads, and its container is hidden and emptied if loading fails. With consent but
        // without the flag, the container is hidden and Admob hides its banner. Without consent,
        // the container is hidden and emptied.
        if (AdsConsentManager.getConsentResult(this)) {
            if (SharePreAds.getBooleanTrue(this, "collapse_banner")) {
                AdmobApi.getInstance().loadCollapsibleBanner(this, object : BannerCallBack() {
                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        super.onAdFailedToLoad(error)
                        binding.llBanner.visibility = View.GONE
                        binding.llBanner.removeAllViews()
                    }
                })
            } else {
                binding.llBanner.visibility = View.GONE
                Admob.getInstance().hideBanner(this)
            }
        } else {
            binding.llBanner.visibility = View.GONE
            binding.llBanner.removeAllViews()
        }

        binding.ivBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        binding.llAddUser.setOnClickListener(View.OnClickListener {
            // Both ad outcomes handled by AddDeviceCallback lead to AddDeviceActivity.
            AdsHelper.showInterBack(
                this@RealtimeTrackingActivity,
                AddDeviceCallback(this),
                ActivityUtils.interstitialAd
            )
        })
        // One listener class serves four buttons, told apart only by the int passed with the
        // activity.
        binding.fab.setOnClickListener(RealtimeTrackingClickListener(this, 1))
        binding.navigation.setOnClickListener(RealtimeTrackingClickListener(this, 2))

        binding.viewMap.setOnClickListener(RealtimeTrackingClickListener(this, 0))
        binding.llShareCode.setOnClickListener(RealtimeTrackingClickListener(this, 4))
    }

    // Đẩy vị trí của mình lên Firebase nếu đang chia sẻ
    private val uploadInterval = 10000L
    /**
     * Writes this device's position to users/<uid> only while Constants.trackingEnabled is true, at
     * most once per uploadInterval after a successful write. Any exception is swallowed, so a failed
     * upload never reaches the caller.
     */
    fun uploadLocation() {
        if (!Constants.trackingEnabled) return
        try {
            val myUserRef = FirebaseDatabase.getInstance().reference.child("users")
                .child(if (Constants.uid == "") getSharedPreferences("UIdUser", MODE_PRIVATE).getString("UIdUser", "")!! else Constants.uid)
            val data = HashMap<String, Any>().apply {
                // Coordinates are stored as strings under "latitudes" and "longitudes".
                if (latOfMe != 0.0 || lngOfMe != 0.0) {
                    put("latitudes", latOfMe.toString())
                    put("longitudes", lngOfMe.toString())
                    val now = System.currentTimeMillis()
                    // Because apply takes an inline lambda, this return leaves uploadLocation
                    // itself. For example, with a last success at 100000 ms, a call at 105000
                    // gives 5000, which is at most 10000, so it is skipped. A call at 110001 gives
                    // 10001 and uploads.
                    if (now - lastUploadTime <= uploadInterval) return

                    // updateChildren writes only the keys in this map and leaves other children of
                    // the user node untouched. lastUploadTime changes only on success, so after a
                    // failed write the next call can retry at once.
                    myUserRef.updateChildren(this)
                        .addOnCompleteListener(OnCompleteListener<Void?> { task: Task<Void?> ->
                            if (task.isSuccessful) {
                                lastUploadTime = now
                                Log.d("Location upload: ", "Success");
                            } else {
                                Log.d(
                                    "Location upload: ",
                                    "fail " + task.getException()
                                );
                            }
                        })
                }
            }
        } catch (ignored: Exception) {
        }
    }

    @JvmField
    var locationName = ""
    fun setLocationName(name: String) {
        locationName = name
    }

    /**
     * Requires googleMap and selectedMarker to be set; otherwise it throws. It zooms to level 18
     * on the selected marker.
     */
    fun moveCameraToMarker() {
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker.position, 18f))
    }

    override fun onBackPressed() {
        // Both ad outcomes return to HomeActivity and finish, but only onNextAction also calls
        // HomeActivity.loadInterBackAd.
        AdsHelper.showInterBack(this, object : InterCallback() {
            override fun onNextAction() {
                super.onNextAction()
                // SINGLE_TOP reuses HomeActivity if it is already on top instead of stacking a new
                // copy.
                startActivity(
                    Intent(this@RealtimeTrackingActivity, HomeActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
                finish()
                // Runs after finish(), still using this activity as the context.
                HomeActivity.loadInterBackAd(this@RealtimeTrackingActivity)
            }

            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                startActivity(
                    Intent(this@RealtimeTrackingActivity, HomeActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
                finish()
            }
        }, ActivityUtils.interstitialAd)

    }

    override fun onMapReady(googleMap: GoogleMap) {
        this@RealtimeTrackingActivity.googleMap = googleMap
        googleMap.setOnMarkerClickListener(this)
        // Asks for balanced-power fixes every 15000 ms, never faster than 10000 ms, with batches
        // delayed by at most 30000 ms.
        val locationRequest: LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 15000)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(10000)
                .setMaxUpdateDelayMillis(30000)
                .build()

        val fusedClient = LocationServices.getFusedLocationProviderClient(this)
        val locationCallback: LocationCallback = LocationUpdateCallback(this)
        // Stored in the field so onDestroy can unregister exactly this callback.
        this.locationCallback = locationCallback

        // Bắt đầu nhận vị trí định kỳ
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Delivering on the main looper runs the callback on the UI thread, where map objects
            // may be touched.
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
        val fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)
        // Lấy vị trí hiện tại của mình
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation can succeed with null when no cached fix exists; that case goes to the
            // run block below.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    location?.let {
                        try {
                            latOfMe = it.latitude
                            lngOfMe = it.longitude
                            // Uploads as soon as the coordinates are set, before the marker work
                            // that follows.
                            uploadLocation()
                            meLatLng = LatLng(latOfMe, lngOfMe)
                            var address = nameOfLocation(
                                this@RealtimeTrackingActivity,
                                latOfMe,
                                lngOfMe
                            )
                            setLocationName(address)
                            meLatLng?.let {
                                // An existing "Me" marker is moved and retitled in place;
                                // otherwise a new one is added with the track_of_me icon.
                                if (meMarker != null) {
                                    meMarker!!.position = it
                                    meMarker!!.title = locationName
                                } else {
                                    meMarker = googleMap.addMarker(
                                        MarkerOptions().position(meLatLng!!)
                                            .title(buildTitle(this@RealtimeTrackingActivity, "Me", locationName))
                                            .icon(
                                                createIconFromResource(
                                                    this@RealtimeTrackingActivity,
                                                    R.drawable.track_of_me
                                                )
                                            )
                                    )
                                }
                                val markerInfoAdapter =
                                    MarkerInfoAdapter(this@RealtimeTrackingActivity)
                                googleMap.setInfoWindowAdapter(markerInfoAdapter)
                                // Pointing selectedMarker at "Me" makes moveCameraToMarker zoom to
                                // this device.
                                selectedMarker = meMarker!!
                                moveCameraToMarker()
                            }
                        } catch (e: Exception) {
                            Log.d("Failed_to_get_the_current_position", "error: 3")
                            // Cancels any toast still showing, so only the one kept in ToastHolder
                            // is visible.
                            ToastHolder.toast?.cancel()

                            val toast = Toast(applicationContext)
                            ToastHolder.toast = toast
                            // Anchors the toast at the bottom, raised by 20 px.
                            toast.setGravity(Gravity.BOTTOM, 0, 20)

                            val layout = LayoutInflater.from(this).inflate(
                                R.layout.custom_toast,
                                null
                            )
                            layout.findViewById<TextView>(R.id.text)!!.text =
                                getString(R.string.Failed_to_get_the_current_position)

                            ToastHolder.toast?.apply {
                                duration = Toast.LENGTH_SHORT
                                view = layout
                            }?.show()

                            layout.setOnTouchListener(ToastTouchListener())
                        }
                    } ?: run {
                        // Logs "error: 4" for a null fix, as opposed to "error: 3" for an
                        // exception while handling a fix, then shows the same custom toast.
                        Log.d("Failed_to_get_the_current_position", "error: 4")
                        ToastHolder.toast?.cancel()

                        val toast = Toast(applicationContext)
                        ToastHolder.toast = toast
                        toast.setGravity(Gravity.BOTTOM, 0, 20)

                        val layout = LayoutInflater.from(this).inflate(
                            R.layout.custom_toast,
                            null
                        )
                        layout.findViewById<TextView>(R.id.text)!!.text =
                            getString(R.string.Failed_to_get_the_current_position)

                        ToastHolder.toast?.apply {
                            duration = Toast.LENGTH_SHORT
                            view = layout
                        }?.show()

                        layout.setOnTouchListener(ToastTouchListener())
                    }
                }
                .addOnFailureListener {
                }
        }

    }

    /**
     * Returning true consumes the click, so the map skips its default of moving the camera and
     * opening the info window. That is why showInfoWindow is called here. selectedMarker is also
     * updated so moveCameraToMarker targets the clicked marker.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        selectedMarker = marker
        selectedMarker.showInfoWindow()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a showing dialog here stops its window from outliving the activity.
        if (this::batteryDialog.isInitialized && batteryDialog.isShowing) {
            batteryDialog.dismiss()
        }
        userListener?.let { userRef?.removeEventListener(it) }
        // Stops fixes from being delivered to a callback that was built with this finished
        // activity.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
    }

    override fun onResume() {
        super.onResume()
        val powerManager =
            applicationContext.applicationContext.getSystemService(POWER_SERVICE) as PowerManager?
        if (powerManager!!.isIgnoringBatteryOptimizations(applicationContext.applicationContext.packageName) || !getSharedPreferences(
                "ShowNotiBattery",
                MODE_PRIVATE
            ).getBoolean("ShowNotiBattery", true)
        ) {
            if (this::batteryDialog.isInitialized && batteryDialog.isShowing) {
                batteryDialog.dismiss()
            }
        } else {
            if (!this::batteryDialog.isInitialized) {
                // Only one BatteryDialog is built per activity instance.
                batteryDialog = BatteryDialog(this)
            }
            batteryDialog.show()
        }
        val db = UserDatabase.getInstance(this@RealtimeTrackingActivity)
        // If the database or its DAO is null, the adapter keeps its previous items and the count
        // shows 0.
        val userList = db?.locationDao()?.getAllTracking(true)
        if (userList != null) {
            adapterTracking.items = userList
            adapterTracking.notifyDataSetChanged()
        }
        // Example: three tracked users give getString(R.string.my_friends, 3).
        binding.tvNumberFriend.text = getString(R.string.my_friends, userList?.size ?: 0)
    }

    /**
     * Both ad outcomes call NavigationHelper.beforeNavigate and then open AddDeviceActivity.
     * Unlike onBackPressed, this activity is not finished.
     */
    class AddDeviceCallback(private val activity: RealtimeTrackingActivity) : InterCallback() {
        override fun onNextAction() {
            super.onNextAction()
            NavigationHelper.beforeNavigate(activity)
            val intent = Intent(activity, AddDeviceActivity::class.java)
            activity.startActivity(intent)
        }

        override fun onAdClosedByUser() {
            super.onAdClosedByUser()
            NavigationHelper.beforeNavigate(activity)
            val intent = Intent(activity, AddDeviceActivity::class.java)
            activity.startActivity(intent)
        }
    }

    companion object {
        val DEFAULT_INDEX = 0
        /**
         * Example: label "Me" and locationName "Main St" give "Me: Main St".
         */
        fun buildTitle(
            activity: RealtimeTrackingActivity,
            label: String,
            locationName: String,
        ): String {
            // The activity argument is not used in building the title.
            return "$label: $locationName"
        }

        /**
         * Rasterizes a drawable resource at its intrinsic size and wraps the result for a map
         * marker icon.
         */
        fun createIconFromResource(
            activity: RealtimeTrackingActivity,
            resId: Int,
        ): BitmapDescriptor {
            val drawable = ContextCompat.getDrawable(activity, resId)
            val bitmap = if (drawable != null) {
                val width = drawable.intrinsicWidth
                val height = drawable.intrinsicHeight

                when (drawable) {
                    is BitmapDrawable -> {
                        val bmp = drawable.bitmap
                            ?: throw IllegalArgumentException("bitmap is null")
                        // The existing bitmap is reused when it already matches the intrinsic
                        // size; otherwise a filtered scaled copy is made.
                        if (width == bmp.width && height == bmp.height) bmp
                        else Bitmap.createScaledBitmap(bmp, width, height, true)
                    }

                    else -> {
                        // The current bounds are saved so they can be restored after drawing.
                        val original = drawable.bounds
                        val left = original.left
                        val top = original.top
                        val right = original.right
                        val bottom = original.bottom

                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bmp ->
                            drawable.bounds = Rect(0, 0, width, height)
                            drawable.draw(Canvas(bmp))
                            drawable.bounds = Rect(left, top, right, bottom)
                        }
                    }
                }
            } else null

            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
