/*
 * Sets customView on a toast that must be non-null and returns its child with textViewId, throwing
 * NullPointerException with message when that child is absent.
 */
package app.ui.handlers

import android.view.View
import android.widget.Toast

object ToastViewHelper {
    fun attachToastView(toast: Toast?, customView: View, textViewId: Int, message: String): View {
        toast!!.view = customView
        val textView =
            customView.findViewById<View>(textViewId)
                ?: throw NullPointerException(message)
        return textView
    }
}
