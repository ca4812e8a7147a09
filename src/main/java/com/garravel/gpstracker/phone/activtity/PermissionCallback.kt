/*
 * Reacts to a permission result for PermissionActivity by swapping its action icon for the done
 * icon when access is granted; a denial changes nothing.
 */
package com.garravel.gpstracker.phone.activtity

import android.view.View
import listeners.PermissionListener

class PermissionCallback(private val activity: PermissionActivity) : PermissionListener {

    override fun onPermissionGranted() {
        activity.binding.ivSelectStoragePermission.visibility = View.VISIBLE
        activity.binding.ivSetStoragePermission.visibility = View.INVISIBLE
    }

    override fun onPermissionDenied() {
    }
}
