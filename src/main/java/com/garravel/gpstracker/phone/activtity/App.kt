package com.garravel.gpstracker.phone.activtity

import android.app.Application
import app.ui.handlers.CallbackAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The application: fetches Remote Config once per start; CallbackAdapter stores "update_app". */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(CallbackAdapter(this))
    }
}
