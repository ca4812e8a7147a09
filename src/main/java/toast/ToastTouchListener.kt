/*
 * Cancels whatever toast ToastHolder holds, if any, and returns true so the touch goes no further;
 * a single shared instance serves every view.
 */
package toast

import android.view.MotionEvent
import android.view.View

/** A touch on a custom toast's view closes the toast. */
class ToastTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        ToastHolder.toast?.cancel()
        return true
    }

    companion object {
        @JvmField
        val instance = ToastTouchListener()
    }
}
