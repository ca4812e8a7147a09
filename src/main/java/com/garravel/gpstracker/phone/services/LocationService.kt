package com.garravel.gpstracker.phone.services

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.garravel.gpstracker.phone.R
import common.Constants
import com.google.firebase.database.FirebaseDatabase
import java.util.HashMap

class LocationService : Service() {
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var lastUpdateTime: Long = 0
    private lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()

        // Start foreground service with notification
        val builder = NotificationCompat.Builder(this, "location_service")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.dsc_Splash))
            .setSmallIcon(R.drawable.logo)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        val notification = builder
            .setAutoCancel(false)
            .build()

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // On Android 8 and later, the "location_service" channel must exist before the
        // notification that names it is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "location_service",
                "Location Service",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            notificationManager.createNotificationChannel(channel)
        }
        try {
            // If foreground start throws, the same notification is posted with the same ID 101660
            // so it still appears. Any error there is dropped too.
            startForeground(101660, notification)
        } catch (e: Exception) {
            try {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(101660, notification)
            } catch (e: Exception) {
            }
        }

        // start location updates
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            15000
        ).setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(10000).setMaxUpdateDelayMillis(30000).build()
        // Assigned before the permission check returns, so onDestroy can always pass it to
        // removeLocationUpdates.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let { location ->
                    latitude = location.latitude
                    longitude = location.longitude
                    if (System.currentTimeMillis() - lastUpdateTime > 10 * 1000) {
                        lastUpdateTime = System.currentTimeMillis()
                        // push location
                        pushLocation(this@LocationService)
                    }
                    pushLocation(this@LocationService)
                }
            }
        }

        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // Updates are requested only if fine or coarse permission is granted. Otherwise the
        // service keeps running without fixes.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        @JvmStatic
        fun pushLocation(locationService: LocationService) {
            // Nothing is sent unless sharing is switched on.
            if (Constants.trackingEnabled) {
                try {
                    Log.d(
                        "LocationServiceLive",
                        "pushLocation: "
                    )
                    // Skips the push until a fix has set both fields. Any coordinate exactly 0.0
                    // is treated as no fix.
                    if (locationService.latitude == 0.0 || locationService.longitude == 0.0) return
                    val usersRef = FirebaseDatabase.getInstance().reference.child("users")
                    val userId: String
                    // Falls back to the ID saved under "UIdUser". The "" default means the `!!`
                    // cannot throw.
                    if (Constants.uid == "") {
                        val sharedPreferences: SharedPreferences =
                            locationService.getSharedPreferences("UIdUser", Context.MODE_PRIVATE)
                        userId = sharedPreferences.getString("UIdUser", "")!!
                    } else {
                        userId = Constants.uid
                    }

                    val userRef =
                        usersRef.child(userId)
                    val updates: MutableMap<String, Any> = HashMap()
                    // Coordinates are written as strings under "latitudes" and "longitudes", not
                    // as numbers.
                    updates["latitudes"] = locationService.latitude.toString()
                    updates["longitudes"] = locationService.longitude.toString()
                    userRef.updateChildren(updates)
                } catch (e: Exception) {
                }
            }
        }
    }
}
