/*
 * Runs once per process before any screen starts. It copies the stored sharing flag into
 * Constants, so screens and the service read it without opening preferences. It then starts one
 * Remote Config fetch-and-activate without waiting for it to finish.
 */
package com.garravel.gpstracker.phone.activtity

import android.app.Application
import app.ui.handlers.CallbackAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.Constants

/**
 * The application: restores the sharing flag from the "ShareOn" preference for the screens and the
 * location service, and fetches Remote Config once per start; CallbackAdapter stores "update_app".
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // A missing preference reads as false, so a fresh install starts with sharing off.
        Constants.trackingEnabled = getSharedPreferences("ShareOn", MODE_PRIVATE).getBoolean("ShareOn", false)
        // Returns at once; CallbackAdapter gets the outcome later, when the task completes.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(CallbackAdapter(this))
    }
}
