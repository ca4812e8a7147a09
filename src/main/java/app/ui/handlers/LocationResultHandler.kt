/*
 * Receives the result of a last-known-location lookup and either stores it on the tracking
 * activity or tells the user it failed. A non-null location sets the activity's own longitude and
 * latitude, which mapDirection later reads as the start point of the directions link. A null
 * location shows the shared custom toast instead.
 */
package app.ui.handlers

import android.location.Location
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import toast.ToastHolder
import toast.ToastTouchListener

class LocationResultHandler(
    private val activity: RealtimeTrackingActivity
) : Function1<Location?, Unit> {

    override fun invoke(location: Location?) {
        if (location != null) {
            activity.lngOfMe = location.longitude
            activity.latOfMe = location.latitude
        } else {
            Log.d("Failed_to_get_the_current_position", "error: 5")
            val failText = activity.getString(R.string.Failed_to_get_the_current_position)
            // Cancels the toast held in ToastHolder first, so this message replaces any earlier
            // one rather than queueing behind it.
            ToastHolder.toast?.cancel()
            val layout = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null)
            ToastHolder.toast = Toast(activity.applicationContext).apply {
                setGravity(Gravity.BOTTOM, 0, 20)
                duration = Toast.LENGTH_SHORT
                setView(layout)
            }
            (layout.findViewById<View>(R.id.text) as TextView).text = failText
            ToastHolder.toast!!.show()
            layout.setOnTouchListener(ToastTouchListener.instance)
        }
    }
}
