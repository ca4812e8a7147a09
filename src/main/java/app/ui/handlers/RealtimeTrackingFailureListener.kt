/*
 * Serves two callbacks for the tracking activity. As a Task failure listener it reports a failed
 * location lookup with the custom toast, and as an activity-result callback it applies the map
 * type chosen on the map screen. The mode value only affects onFailure: both branches show the
 * same message, and any mode other than 0 also writes a debug log line.
 */
package app.ui.handlers

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnFailureListener
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity
import toast.ToastHolder
import toast.ToastTouchListener

class RealtimeTrackingFailureListener(
    private val activity: RealtimeTrackingActivity,
    private val mode: Int
) : OnFailureListener, ActivityResultCallback<ActivityResult> {

    override fun onFailure(exception: Exception) {
        when (mode) {
            0 -> {
                val failText = activity.getString(R.string.Failed_to_get_the_current_position)
                // Cancelling the held toast first means a repeated failure replaces the message on
                // screen instead of stacking another one.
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

            else -> {
                Log.d("Failed_to_get_the_current_position", "error: 6")
                val failText = activity.getString(R.string.Failed_to_get_the_current_position)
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

    /**
     * Only an OK result that carries an intent changes the map; a cancelled screen or missing data
     * keeps the current type. If "type_map_choice" is absent, the normal map type is applied.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val mapStyle = intent.getIntExtra("type_map_choice", GoogleMap.MAP_TYPE_NORMAL)
                activity.googleMap?.mapType = mapStyle
            }
        }
    }
}
